package unnamed;

/**
 * Compose foundation's IntrinsicSizeModifier node: enforceIncoming, the min and max
 * intrinsic widths, calculateContentConstraints (library copy FixedSizeModifier, not reached by the app).
 */
public abstract class IntrinsicSizeModifier {
    public IntrinsicSizeModifier(byte kind) {
    }

    public abstract boolean getEnforceIncoming();

    public abstract int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    public abstract int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    public abstract long calculateContentConstraints(Measurable measurable, long constraints);
}
