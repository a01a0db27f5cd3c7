package unnamed;

/** Compose's TargetBasedAnimation (library copy AnimatedFloatState, not reached by the app). */
public final class TargetBasedAnimation {
    public TargetBasedAnimation(InfiniteRepeatableSpec spec, AnimationConverter converter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
