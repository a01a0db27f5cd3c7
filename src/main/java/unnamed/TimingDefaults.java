package unnamed;

/**
 * Copies ColorOps.defaultColor once, when this class is first initialized.
 */
public abstract class TimingDefaults {
    public static final long color;

    static {
        color = ColorOps.defaultColor;
    }
}
