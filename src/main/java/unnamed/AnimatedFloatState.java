package unnamed;

/**
 * Reading the value returns valueState, which starts at from. The timing and status fields start
 * at 0 and false.
 */
public final class AnimatedFloatState implements qj2 {
    public final dv0 scope;
    public ep2 animation;
    public Float from;
    public Float to;
    public long lastUpdateNanos;
    public boolean isSettled;
    public boolean isAnimating;
    public final qr1 valueState;

    public AnimatedFloatState(dv0 scope, Float from, Float to, av0 spec) {
        this.scope = scope;
        this.from = from;
        this.to = to;
        this.valueState = tj0.w(from);

        Float currentFrom = this.from;
        Float currentTo = this.to;
        ww2 typeConverter = ComposeLambdasKt.r;

        // The animation is built from the current from and to values with converter r.
        this.animation = new ep2(spec, typeConverter, currentFrom, currentTo, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
