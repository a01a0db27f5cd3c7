package unnamed;

/** Size modifiers under the settings screen's names. */
public final class Sizing {
    public static final UiModifier fillMaxWidth = new UiModifier(Modifiers.fillMaxWidth());

    public static UiModifier height(Element m, float height) {
        return new UiModifier(Modifiers.height(m, height));
    }
}
