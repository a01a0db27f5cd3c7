package unnamed;

/** Size modifiers under the add-tag form's names. */
public final class SizeKt {
    public static final FillModifier fillWidth = new FillModifier(Modifiers.fillMaxWidth());

    public static Element height(Element m, float height) {
        return new Element(Modifiers.height(m, height));
    }
}
