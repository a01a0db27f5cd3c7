package unnamed;

/** material3's ShapeDefaults as Shapes (library copy) reads them (extraSmall a ... extraExtraLarge); the real values are the library's. */
public final class ShapeDefaults {
    public static CornerBasedShape a, b, c, d, e, f, g, extraExtraLarge;
}
