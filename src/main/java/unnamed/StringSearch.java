package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers: indexOf with its defaults mask, and contains. */
public final class StringSearch {
    /** Bit 1 of defaults takes start index 0, bit 2 a case-sensitive search. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
