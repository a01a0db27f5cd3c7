package unnamed;

import java.io.Closeable;

/** kotlin.io closeFinally under its obfuscated name: closes, adding a close failure to the cause as suppressed. */
public final class oc1 {
    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
