package unnamed;

/** Kotlin's ClosedFloatingPointRange<Float> under the library copy SliderState's name (not reached by the app). */
public final class ValueRange {
    public float start;
    public float endInclusive;
}
