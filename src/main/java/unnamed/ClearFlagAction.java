/*
 * Clears the isRunning flag on the held ValueAnimationState and returns Unit. Both type branches
 * do the same thing, so the type byte does not change the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class ClearFlagAction implements Factory {
    public final byte type;
    public final ValueAnimationState state;

    public ClearFlagAction(ValueAnimationState valueAnimationState, byte i) {
        this.type = i;
        this.state = valueAnimationState;
    }

    @Override
    public final Object run() {
        switch (this.type) {
            case 0:
                this.state.isRunning = false;
                return Unit.INSTANCE;
            default:
                this.state.isRunning = false;
                return Unit.INSTANCE;
        }
    }
}
