package unnamed;

/** Kotlin text helpers under their obfuscated holder name: L = trim. */
public final class k2 {
    public static String L(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}
