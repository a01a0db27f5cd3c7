package unnamed;

/** The add-tag form's row of type choices. */
public final class SettingsContentKt {
    public static void SelectorRow(Element modifier, float spacing, ComposableFunction content, Composer composer, int changed) {
        UiBridgesKt.BridgeRow(modifier, spacing, content, composer.real, 0);
    }
}
