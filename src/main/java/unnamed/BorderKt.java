package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** The column measure policy (columnMeasurePolicy) with a spacedBy arrangement. */
public final class BorderKt {
    public static LayoutPolicy measurePolicy(BorderStroke spacing, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(spacing.real, alignment, composer.real, changed));
    }

}
