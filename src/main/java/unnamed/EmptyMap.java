package unnamed;

/** kotlin's EmptyMap and its INSTANCE (library copy BoxMeasurePolicy, not reached by the app). */
public final class EmptyMap {
    public static final EmptyMap INSTANCE = new EmptyMap();
}
