package unnamed;

import java.io.IOException;

/** An HTTP answer with a status the client has no meaning for (408, 429, 5xx...): code is the status. */
public final class HttpStatusException extends IOException {
    public final int code;

    public HttpStatusException(int code, String message) {
        super(message);
        this.code = code;
    }
}
