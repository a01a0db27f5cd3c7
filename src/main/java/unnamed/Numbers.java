package unnamed;

/** Compose fadeIn/fadeOut as the merged library lambdas name them (not reached by the app). */
public final class Numbers {
    public static Object round(Object spec, int mask) {
        throw new UnsupportedOperationException();
    }

    public static Object truncate(Object spec, int mask) {
        throw new UnsupportedOperationException();
    }
}
