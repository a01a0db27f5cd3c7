package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) on packed values (ConstraintBuilder's Compose role). */
public final class ConstraintFactory {
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
