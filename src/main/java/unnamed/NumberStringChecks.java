package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers: the number screen of toDoubleOrNull. */
public final class NumberStringChecks {
    public static boolean parsesAsDouble(String text) {
        return StringsKt.toDoubleOrNull(text) != null;
    }
}
