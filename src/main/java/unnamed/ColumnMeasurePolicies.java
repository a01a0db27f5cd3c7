package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** The column measure policy (columnMeasurePolicy). */
public final class ColumnMeasurePolicies {
    public static xw a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new xw(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
