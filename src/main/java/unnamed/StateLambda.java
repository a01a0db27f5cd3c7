package unnamed;

import kotlin.Unit;

/** A text field's onValueChange: stores the new text in its state. */
public final class StateLambda implements ElementVisitor {
    public final StateHolder state;

    public StateLambda(StateHolder state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
