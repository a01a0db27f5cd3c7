package unnamed;

/** A settings section's title and card. */
public final class SettingsSectionsKt {
    public static void sectionTitle(String title, Element modifier, Composer composer, int changed) {
        UiBridgesKt.BridgeSectionTitle(title, modifier, composer.real, 0);
    }

    /** The card's content gets the card's ColumnScope; padding is its vertical padding. */
    public static void sectionCard(Element modifier, float padding, ComposableFunction content, Composer composer, int changed, int mask) {
        UiBridgesKt.BridgeSectionCard(modifier, padding, content, composer.real, 0);
    }
}
