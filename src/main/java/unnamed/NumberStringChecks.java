package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers: S = the number screen of toDoubleOrNull. */
public final class NumberStringChecks {
    public static boolean S(String text) {
        return StringsKt.toDoubleOrNull(text) != null;
    }
}
