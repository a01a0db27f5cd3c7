package unnamed;

/** Compose's TwoWayConverter as ValueAnimationState (library copy) reads it: convertToVector to the vector, convertFromVector back. */
public final class AnimationConverter {
    public OneArgFunction convertToVector;
    public OneArgFunction convertFromVector;
}
