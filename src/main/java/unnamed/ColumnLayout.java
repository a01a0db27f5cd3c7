/*
 * Wraps Compose's column measure policy, built from a vertical arrangement and a horizontal
 * alignment, in the code's MeasurePolicy type.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** The column measure policy (columnMeasurePolicy). */
public final class ColumnLayout {
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Compose gets the wrapped composer's real one, and changed is passed through as is.
        return new MeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
