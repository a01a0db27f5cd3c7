package unnamed;

/** Compose's Painter under its obfuscated name: d is its intrinsic size (packed) (library copy, not reached by the app). */
public abstract class tq1 {
    public abstract long d();
}
