package unnamed;

/** Material3's snapValueToTick as the library copy SliderState calls it (not reached by the app). */
public final class Snapping {
    public static float snap(float current, float[] tickFractions, float minPx, float maxPx) {
        throw new UnsupportedOperationException("library internals");
    }
}
