package unnamed;

/** The capture screen's caption and hint texts (plain Text until the capture screen is written). */
public final class CaptureScreens {
    public static void captionText(String text, Composer composer, int changed) {
        UiBridgesKt.BridgeText(text, null, 0L, null, 1 << 17, composer.real, 0);
    }

    public static void hintText(String text, Composer composer, int changed) {
        UiBridgesKt.BridgeText(text, null, 0L, null, 1 << 17, composer.real, 0);
    }
}
