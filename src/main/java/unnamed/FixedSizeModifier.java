/*
 * A layout modifier that fixes the content width to the child's min or max intrinsic width, chosen
 * by mode. Both intrinsic width queries answer with that same measurement.
 * calculateContentConstraints measures it at the incoming maximum height and returns exact-width
 * constraints with height from 0 to Integer.MAX_VALUE. enabled is what getEnforceIncoming returns.
 */
package unnamed;

public final class FixedSizeModifier extends IntrinsicSizeModifier {
    public IntrinsicSize mode;
    public boolean enabled;

    public FixedSizeModifier(byte b) {
        super(b);
    }

    @Override
    public final boolean getEnforceIncoming() {
        return this.enabled;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        // Any mode other than Min, null included, uses the max intrinsic width.
        if (this.mode == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(i);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        if (this.mode == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(i);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final long calculateContentConstraints(Measurable measurable, long j) {
        int width;

        if (this.mode == IntrinsicSize.Min) {
            width = measurable.minIntrinsicWidth(ConstraintInts.maxHeight(j));
        } else {
            width = measurable.maxIntrinsicWidth(ConstraintInts.maxHeight(j));
        }

        // Negative intrinsic widths are clamped to 0 before the constraints are built.
        if (width < 0) {
            width = 0;
        }

        if (width < 0) {
            Assertions.fail("width must be >= 0");
        }

        // Both width bounds get the same value. For example, intrinsic width 120 pins the width at
        // exactly 120.
        return ConstraintFactory.of(width, width, 0, Integer.MAX_VALUE);
    }
}
