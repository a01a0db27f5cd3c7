package unnamed;

/** Compose tween as the merged library lambdas name it (not reached by the app). */
public final class SpecFactory {
    public static Object create(int duration, int mask, Object easing) {
        throw new UnsupportedOperationException();
    }
}
