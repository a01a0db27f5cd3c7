/*
 * Looks up the retake string resource with the given composer and shows it as a single Text
 * through the bridge, then returns Unit.
 */
package unnamed;

import com.bravebex.capture.R;
import kotlin.Unit;

/** The capture screen's Retake button label (kind 2). */
public final class RowContent implements ComposableFunction {
    public RowContent(CaptureState state, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        UiBridgesKt.BridgeText(StringResources.stringResource(R.string.retake, c), null, 0L, null, 1 << 17, c.real, 0);
        return Unit.INSTANCE;
    }
}
