package unnamed;

import com.bravebex.capture.R;
import kotlin.Unit;

/** The add-tag form's submit label (kind 5) and the sessions list's new-capture label (kind 1). */
public final class ButtonLabel implements ComposableFunction {
    public final byte kind;

    public ButtonLabel(StateHolder state, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        UiBridgesKt.BridgeText(StringResources.stringResource(kind == 1 ? R.string.new_capture : R.string.tag_add, c), null, 0L, null, 1 << 17, c.real, 0);
        return Unit.INSTANCE;
    }
}
