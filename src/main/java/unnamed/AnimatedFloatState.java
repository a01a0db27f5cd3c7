/*
 * Holds a float animated between two values inside an infinite transition. The constructor seeds a
 * snapshot state with the start value and builds a TargetBasedAnimation from the start value, the
 * end value and the repeatable spec. getValue reads that state.
 */
package unnamed;

public final class AnimatedFloatState implements ComposeState {
    public final InfiniteTransition scope;
    public TargetBasedAnimation animation;
    public Float from;
    public Float to;
    public long lastUpdateNanos;
    public boolean isSettled;
    public boolean isAnimating;
    public final SnapshotMutableState valueState;

    public AnimatedFloatState(InfiniteTransition scope, Float from, Float to, InfiniteRepeatableSpec spec) {
        this.scope = scope;
        this.from = from;
        this.to = to;
        // The state starts at from, so getValue returns the start value until something writes
        // valueState.
        this.valueState = NavigationEventTransitionState.mutableStateOf(from);

        Float currentFrom = this.from;
        Float currentTo = this.to;
        AnimationConverter typeConverter = ComposeLambdasKt.floatVectorConverter;

        // The animation is built from the current from and to values with converter floatVectorConverter.
        this.animation = new TargetBasedAnimation(spec, typeConverter, currentFrom, currentTo, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
