package unnamed;

/** The placement lambda of a Box with one child, under its obfuscated name (library copy BoxMeasurePolicy, not reached by the app). */
public final class rl {
    public rl(eu1 placeable, Measurable measurable, xc1 scope, int width, int height, BoxMeasurePolicy policy) {
    }
}
