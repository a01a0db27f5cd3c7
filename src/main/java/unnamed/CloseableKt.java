package unnamed;

import java.io.Closeable;

/** kotlin.io closeFinally: closes, adding a close failure to the cause as suppressed. */
public final class CloseableKt {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
