package unnamed;

/**
 * Only the value is held through valueState. Velocity, timestamps and the running flag are plain
 * mutable fields.
 */
public final class ValueAnimationState implements ComposeState {
    public boolean isRunning;
    public final SnapshotMutableState valueState;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public AnimationVector velocityVector;
    public final AnimationConverter converter;

    public ValueAnimationState(AnimationConverter converter, Object initialValue, AnimationVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueState = NavigationEventTransitionState.mutableStateOf(initialValue);
        AnimationVector velocity;
        // A supplied velocity is passed through CoroutineBuilderHelpers.copy rather than stored as given. Otherwise a
        // vector is made from the initial value via converter.convertToVector, and reset() is then applied to it.
        if (initialVelocity != null) {
            velocity = CoroutineBuilderHelpers.copy(initialVelocity);
        } else {
            velocity = (AnimationVector) converter.convertToVector.call(initialValue);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public ValueAnimationState(AnimationConverter converter, Object initialValue, AnimationVector initialVelocity, int mask) {
        // Bit 4 of mask drops initialVelocity, so mask 4 ignores it and mask 3 keeps it. Both
        // timestamps start at Long.MIN_VALUE, and the state starts not running.
        this(converter, initialValue, (mask & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        Object value = this.valueState.getValue();
        // The velocity is printed after conversion back through converter.convertFromVector, not as the raw
        // vector.
        Object velocity = this.converter.convertFromVector.call(this.velocityVector);
        boolean running = this.isRunning;
        long lastFrame = this.lastFrameTimeNanos;
        long finished = this.finishedTimeNanos;
        return "AnimationState(value=" + value + ", velocity=" + velocity + ", isRunning=" + running + ", lastFrameTimeNanos=" + lastFrame
                + ", finishedTimeNanos=" + finished + ")";
    }
}
