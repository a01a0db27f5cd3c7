package unnamed;

import java.util.Locale;

/**
 * An error answer of the server. The capture-session calls give it a code (auth_expired, locked,
 * forbidden, not_found, http_NNN) and the server's message as detail; the account calls give it a
 * kind (the Retry-After seconds of RATE_LIMITED are not kept: nothing reads them).
 */
public final class ApiException extends Exception {
    public final String code;
    public final String detail;
    public final ErrorKind kind;

    public ApiException(String code, String message) {
        this(code, message, null);
    }

    public ApiException(String code, String message, String detail) {
        super(message);
        this.code = code;
        this.detail = detail;
        this.kind = null;
    }

    public ApiException(ErrorKind kind, Long retryAfterSeconds) {
        super(kind.name());
        this.code = kind.name().toLowerCase(Locale.ROOT);
        this.detail = null;
        this.kind = kind;
    }
}
