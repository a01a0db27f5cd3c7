package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** The row measure policy (rowMeasurePolicy) with a spacedBy arrangement. */
public final class Surface {
    public static SurfaceState create(BorderStroke spacing, Alignment.Vertical alignment, Composer composer, int changed) {
        return new SurfaceState(RowKt.rowMeasurePolicy(spacing.real, alignment, composer.real, changed));
    }
}
