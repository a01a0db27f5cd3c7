/*
 * Makes the same Compose call as ColumnLayout, but wraps the result in ColumnMeasurePolicy rather
 * than MeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** The column measure policy (columnMeasurePolicy). */
public final class ColumnMeasurePolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The changed bits reach Compose unaltered, so they must follow Compose's own flag layout.
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
