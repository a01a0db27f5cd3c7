package unnamed;

/** The upload status card's composables: the card and its coloured progress line. */
public final class UploadCardViews {
    /** A card whose content (run with the card's scope) gets [padding] dp all round; mask bit 1 takes 16 dp. */
    public static void uploadCard(Element modifier, float padding, ComposableFunction content, Composer composer, int changed, int mask) {
        UploadStatusKt.BridgeUploadCard(modifier, (mask & 2) != 0 ? 16.0f : padding, content, composer.real, 0);
    }

    public static void progressLine(String text, long color, Element modifier, Composer composer, int changed) {
        UiBridgesKt.BridgeText(text, modifier, color, null, 1 << 17, composer.real, 0);
    }
}
