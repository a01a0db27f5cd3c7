package unnamed;

import java.io.Reader;

/** kotlin.io's Reader.readText under the code's name. */
public final class ReaderUtils {
    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
