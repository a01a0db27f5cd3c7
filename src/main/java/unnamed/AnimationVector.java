package unnamed;

/** Compose's AnimationVector as ValueAnimationState (library copy) uses it: d resets it. */
public abstract class AnimationVector {
    public abstract void reset();
}
