/*
 * A no-argument callback whose call branches on mode, yet the case 0 branch and the default branch
 * run the same check on the holder's fontResolutionState. When the state is present, call reads
 * it, drops the value and returns Unit.INSTANCE. When it is null, call throws what
 * HashSteps.illegalState builds.
 */
package unnamed;

import kotlin.Unit;

/** Reads the font resolution state and fails when it has not been set. */
public final class FontStateCheck implements NullaryFunction {
    /**
     * Any mode value leads to the same behaviour in call, since both switch branches contain
     * identical code.
     */
    public final byte mode;
    public final FontHolder holder;

    public FontStateCheck(FontHolder fontHolder, byte b) {
        this.mode = b;
        this.holder = fontHolder;
    }

    @Override
    public final Object call() {
        kotlin.Unit unit = Unit.INSTANCE;
        FontHolder fontHolder = this.holder;
        switch (this.mode) {
            case 0:
                StateHolder2 stateHolder2 = fontHolder.fontResolutionState;
                if (stateHolder2 != null) {
                    // The value read here is discarded, and call's result stays Unit.
                    stateHolder2.getValue();
                    return unit;
                }
                // The exception is built by HashSteps.illegalState and thrown here, so a null
                // state never yields a return value.
                throw HashSteps.illegalState("Font resolution state is not set.");
            default:
                StateHolder2 stateHolder22 = fontHolder.fontResolutionState;
                if (stateHolder22 != null) {
                    stateHolder22.getValue();
                    return unit;
                }
                throw HashSteps.illegalState("Font resolution state is not set.");
        }
    }
}
