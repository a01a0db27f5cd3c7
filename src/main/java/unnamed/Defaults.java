package unnamed;

/** The default path fill type (PathFillType.NonZero) under the code's other name. */
public final class Defaults {
    public static final int alpha = VectorDefaults.fillType;
}
