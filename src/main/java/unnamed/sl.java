package unnamed;

/** The placement lambda of a Box with several children, under its obfuscated name (library copy BoxMeasurePolicy, not reached by the app). */
public final class sl {
    public sl(eu1[] placeables, java.util.List measurables, xc1 scope, s02 width, s02 height, BoxMeasurePolicy policy, byte kind) {
    }
}
