package unnamed;

/**
 * Compose foundation's IntrinsicSizeModifier node: S0 enforceIncoming, U and f
 * the intrinsic widths, R0 calculateContentConstraints (library copy FixedSizeModifier, not reached by the app).
 */
public abstract class IntrinsicSizeModifier {
    public IntrinsicSizeModifier(byte kind) {
    }

    public abstract boolean S0();

    public abstract int U(IntrinsicMeasureScope scope, Measurable measurable, int height);

    public abstract int f(IntrinsicMeasureScope scope, Measurable measurable, int height);

    public abstract long R0(Measurable measurable, long constraints);
}
