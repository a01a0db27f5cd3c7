package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text helpers under the name the code uses. */
public final class TextHelpers {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trimEnd(chars). */
    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
