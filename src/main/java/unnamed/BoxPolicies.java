/*
 * Wraps Compose's cached box measure policy, chosen by content alignment and the
 * propagateMinConstraints flag, in the code's MeasurePolicy type.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** The box measure policy (content alignment, propagateMinConstraints). */
public final class BoxPolicies {
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
