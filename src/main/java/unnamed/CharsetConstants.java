package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets: d = UTF_8. */
public final class CharsetConstants {
    public static final Charset d = kotlin.text.Charsets.UTF_8;
}
