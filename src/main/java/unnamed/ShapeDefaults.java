package unnamed;

/** material3's ShapeDefaults as Shapes (library copy) reads them; the real values are the library's. */
public final class ShapeDefaults {
    public static CornerBasedShape extraSmall, small, medium, large, largeIncreased, extraLarge, extraLargeIncreased, extraExtraLarge;
}
