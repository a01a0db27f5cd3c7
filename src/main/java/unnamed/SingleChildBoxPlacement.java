package unnamed;

/** The placement lambda of a Box with one child (library copy BoxMeasurePolicy, not reached by the app). */
public final class SingleChildBoxPlacement {
    public SingleChildBoxPlacement(Placeable placeable, Measurable measurable, MeasureScope scope, int width, int height, BoxMeasurePolicy policy) {
    }
}
