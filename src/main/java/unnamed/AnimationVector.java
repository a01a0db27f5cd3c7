package unnamed;

/** Compose's AnimationVector as ValueAnimationState (library copy) uses it: reset(). */
public abstract class AnimationVector {
    public abstract void reset();
}
