package unnamed;

import kotlin.Unit;

/** The storage row's trailing action: a button that sets its state (the clean-up dialog's "shown") to true. */
public final class StorageLambda implements ComposableFunction {
    public final StateHolder shown;

    public StorageLambda(StateHolder shown, byte kind) {
        this.shown = shown;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiBridgesKt.BridgeAction("\u203A", new ActionLambda(shown, (byte) 0), ((Composer) composer).real, 0);
        return Unit.INSTANCE;
    }
}
