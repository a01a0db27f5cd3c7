/*
 * Each option is a Point whose first value is the stored selection key and whose second is the
 * chip label; the shared StateHolder holds the current key.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** The add-tag form's type chips: one per (type, label) option, the selected one marked; a tap selects it. */
public final class SelectorContent implements ComposableFunction {
    public final List options;
    public final StateHolder selected;

    public SelectorContent(List options, StateHolder selected, byte kind) {
        this.options = options;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object item : options) {
            Point option = (Point) item;
            // Comparison uses ==, so a chip shows as selected only when the held value is the very
            // same object as the option's key.
            UiBridgesKt.BridgeChip(selected.getValue() == option.first, new Factory() {
                @Override
                public Object invoke() {
                    selected.setValue(option.first);
                    return Unit.INSTANCE;
                }
            }, (String) option.second, ((Composer) composer).real, 0);
        }
        return Unit.INSTANCE;
    }
}
