package unnamed;

/** Compose's Painter: getIntrinsicSize gives its intrinsic size (packed) (library copy, not reached by the app). */
public abstract class Painter {
    public abstract long getIntrinsicSize();
}
