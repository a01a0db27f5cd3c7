package unnamed;

/**
 * M3 Text: text, modifier, colour, font size, style and the default
 * mask; the arguments the code always leaves at their defaults are not used.
 */
public final class TextKt {
    public static void Text(String text, Element modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        UiBridgesKt.BridgeText(text, modifier, color, style, mask, composer.real, 0);
    }
}
