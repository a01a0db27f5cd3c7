package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its obfuscated holder name: d = UTF_8. */
public final class ru {
    public static final Charset d = kotlin.text.Charsets.UTF_8;
}
