package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers: a0 = toIntOrNull, b0 = toLongOrNull, T = equals(ignoreCase). */
public final class StringParsing {
    public static Integer a0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long b0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean T(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
