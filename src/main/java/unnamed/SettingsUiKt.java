package unnamed;

/** The card item and divider under the App section's names. */
public final class SettingsUiKt {
    public static void card(String title, Element modifier, CardIcon icon, long tint, String body, Factory onClick, ComposableFunction trailing, Composer composer, int changed, int mask) {
        CardKt.Item(title, modifier, icon, tint, body, onClick, trailing, composer, changed, mask);
    }

    public static void cardFooter(int changed, Composer composer) {
        CardKt.Divider(changed, composer);
    }
}
