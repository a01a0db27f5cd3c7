package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** kotlin.ranges functions under the code's name. */
public final class IntRanges {
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
