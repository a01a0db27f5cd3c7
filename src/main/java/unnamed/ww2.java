package unnamed;

/** Compose's TwoWayConverter as ValueAnimationState (library copy) reads it: a converts to the vector, b back. */
public final class ww2 {
    public sn0 a;
    public sn0 b;
}
