package unnamed;

/** Compose's Dp helpers: b equals, c toString (library copy, not reached by the app). */
public final class DpHelpers {
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String c(float value) {
        throw new UnsupportedOperationException("library internals");
    }
}
