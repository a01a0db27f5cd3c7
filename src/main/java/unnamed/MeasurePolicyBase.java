package unnamed;

import java.util.List;

/** Compose's MeasurePolicy and its measure (library copy BoxMeasurePolicy, not reached by the app). */
public interface MeasurePolicyBase {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
