package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under the code's name. */
public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
