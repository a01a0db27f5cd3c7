/*
 * Static forwards to Kotlin's string functions for Java callers.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers: toIntOrNull, toLongOrNull and equals(ignoreCase). */
public final class StringParsing {
    /**
     * Returns null rather than throwing for text that is not a valid Int, such as "12a" or a
     * number beyond Int range.
     */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
