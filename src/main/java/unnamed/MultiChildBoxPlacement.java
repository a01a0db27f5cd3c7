package unnamed;

/** The placement lambda of a Box with several children (library copy BoxMeasurePolicy, not reached by the app). */
public final class MultiChildBoxPlacement {
    public MultiChildBoxPlacement(Placeable[] placeables, java.util.List measurables, MeasureScope scope, IntRef width, IntRef height, BoxMeasurePolicy policy, byte kind) {
    }
}
