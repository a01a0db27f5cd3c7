package unnamed;

import java.util.List;

/** Compose's MultiContentMeasurePolicy (measure of grouped children) under the library copy's name (not reached by the app). */
public interface MeasureBlock {
    LayoutResult measure(MeasureContext scope, List groups, long constraints);
}
