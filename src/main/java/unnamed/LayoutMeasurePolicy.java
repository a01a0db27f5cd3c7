package unnamed;

import java.util.List;

/** Compose's MeasurePolicy as the library copy MultiContentMeasurePolicy implements it (not reached by the app). */
public interface LayoutMeasurePolicy {
    LayoutResult measure(MeasureContext scope, List list, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, List list, int height);

    int minIntrinsicHeight(IntrinsicScope scope, List list, int width);

    int maxIntrinsicWidth(IntrinsicScope scope, List list, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, List list, int width);
}
