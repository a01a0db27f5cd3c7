package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers under their obfuscated holder name: S = the number screen of toDoubleOrNull. */
public final class el2 {
    public static boolean S(String text) {
        return StringsKt.toDoubleOrNull(text) != null;
    }
}
