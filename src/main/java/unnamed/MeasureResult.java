package unnamed;

/** Compose's MeasureResult (library copy BoxMeasurePolicy, not reached by the app). */
public interface MeasureResult {
}
