package unnamed;

/** Size modifiers: heightIn(min, max) (mask bit 0: no minimum) and height. */
public final class SizeModifiers {
    public static ModifierChain heightIn(Element m, float min, float max, int mask) {
        return new ModifierChain(Modifiers.heightIn(m, (mask & 1) != 0 ? Float.NaN : min, max));
    }

    public static ModifierChain height(Element m, float height) {
        return new ModifierChain(Modifiers.height(m, height));
    }
}
