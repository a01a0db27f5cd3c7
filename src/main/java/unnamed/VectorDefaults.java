package unnamed;

/** The default path fill type (PathFillType.NonZero) under the code's name. */
public final class VectorDefaults {
    public static final int fillType = 0;
}
