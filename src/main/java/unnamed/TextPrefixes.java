package unnamed;

/** String.startsWith(prefix, ignoreCase) under the code's name. */
public final class TextPrefixes {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
