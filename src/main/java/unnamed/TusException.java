package unnamed;

import java.io.IOException;

/** A tus request answered with an unexpected status (code). */
public final class TusException extends IOException {
    public TusException(String message, int code) {
        super(message);
    }
}
