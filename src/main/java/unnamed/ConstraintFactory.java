package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) and constrain(size), on packed values (ConstraintBuilder's Compose role). */
public final class ConstraintFactory {
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return of(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long constrain(long constraints, long size) {
        return ConstraintInts.constrain(constraints, size);
    }
}
