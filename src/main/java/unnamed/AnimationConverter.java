package unnamed;

/** Compose's TwoWayConverter as ValueAnimationState (library copy) reads it: a converts to the vector, b back. */
public final class AnimationConverter {
    public OneArgFunction convertToVector;
    public OneArgFunction convertFromVector;
}
