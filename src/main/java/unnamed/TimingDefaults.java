package unnamed;

/**
 * Copies ColorOps.defaultValue once, when this class is first initialized.
 */
public abstract class TimingDefaults {
    public static final long value;

    static {
        int i = ColorOps.initMarker;
        value = ColorOps.defaultValue;
    }
}
