package unnamed;

/** Size modifiers: e = heightIn(min, max) (mask bit 0: no minimum), c = height. */
public final class SizeModifiers {
    public static ve1 e(Element m, float min, float max, int mask) {
        return new ve1(Modifiers.heightIn(m, (mask & 1) != 0 ? Float.NaN : min, max));
    }

    public static ve1 c(Element m, float height) {
        return new ve1(Modifiers.height(m, height));
    }
}
