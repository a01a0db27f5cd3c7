/*
 * Builds Compose's row measure policy from a horizontal arrangement and vertical alignment, using
 * the wrapped composer's real one, and wraps the result in the code's MeasurePolicy type.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** The row measure policy (rowMeasurePolicy). */
public final class RowPolicies {
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new MeasurePolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
