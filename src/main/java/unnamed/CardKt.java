package unnamed;

import androidx.compose.foundation.ScrollState;

/** The settings card items, divider and stat card, the primary button, and the form's modifiers. */
public final class CardKt {
    /** A list item: title, modifier, icon with its tint, body, click and trailing slot (mask: the defaults taken). */
    public static void Item(String title, Element modifier, CardIcon icon, long tint, String body, Factory onClick, ComposableFunction trailing, Composer composer, int changed, int mask) {
        UiBridgesKt.BridgeListItem(title, modifier, icon, tint, body, onClick, trailing, composer.real, 0);
    }

    public static void Divider(int changed, Composer composer) {
        UiBridgesKt.BridgeDivider(composer.real, 0);
    }

    public static void StatCard(String value, String label, Element modifier, Composer composer, int changed) {
        UiBridgesKt.BridgeStatCard(value, label, modifier, composer.real, 0);
    }

    public static void PrimaryActions(Factory onClick, Element modifier, boolean enabled, CornerShape shape, Object colors, Object elevation, Object border, Object padding,
            ComposableFunction label, Composer composer, int changed, int mask) {
        UiBridgesKt.BridgeButton(onClick, modifier, enabled, shape, label, composer.real, 0);
    }

    public static Element fillSize(Element m) {
        return new Element(m.then(Modifiers.fillMaxSize()));
    }

    public static void divider(int changed, Composer composer) {
        Divider(changed, composer);
    }

    public static void listItem(String title, Element modifier, CardIcon icon, long tint, String body, Factory onClick, ComposableFunction trailing, Composer composer, int changed, int mask) {
        Item(title, modifier, icon, tint, body, onClick, trailing, composer, changed, mask);
    }
}
