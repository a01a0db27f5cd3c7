package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** The column measure policy (columnMeasurePolicy) under its obfuscated name. */
public final class vw {
    public static xw a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new xw(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
