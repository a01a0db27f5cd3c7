package unnamed;

import kotlin.Unit;

/** The settings summary's action: sets its flag state (a dialog's "shown") to true. */
public class ActionLambda implements Factory {
    public final StateHolder state;

    public ActionLambda(StateHolder state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
