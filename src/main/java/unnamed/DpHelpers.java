package unnamed;

/** Compose's Dp helpers: equals and toString (library copy, not reached by the app). */
public final class DpHelpers {
    public static boolean dpEquals(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String dpToString(float value) {
        throw new UnsupportedOperationException("library internals");
    }
}
