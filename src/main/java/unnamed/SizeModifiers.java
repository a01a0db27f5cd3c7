package unnamed;

/** Size modifiers: e = heightIn(min, max) (mask bit 0: no minimum), c = height. */
public final class SizeModifiers {
    public static ModifierChain e(Element m, float min, float max, int mask) {
        return new ModifierChain(Modifiers.heightIn(m, (mask & 1) != 0 ? Float.NaN : min, max));
    }

    public static ModifierChain c(Element m, float height) {
        return new ModifierChain(Modifiers.height(m, height));
    }
}
