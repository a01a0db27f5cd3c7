package unnamed;

/**
 * Compose foundation's IntrinsicSizeModifier node under its obfuscated name: S0 enforceIncoming, U and f
 * the intrinsic widths, R0 calculateContentConstraints (library copy FixedSizeModifier, not reached by the app).
 */
public abstract class yx0 {
    public yx0(byte kind) {
    }

    public abstract boolean S0();

    public abstract int U(oa1 scope, Measurable measurable, int height);

    public abstract int f(oa1 scope, Measurable measurable, int height);

    public abstract long R0(Measurable measurable, long constraints);
}
