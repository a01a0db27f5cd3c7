package unnamed;

import kotlin.Unit;

/** A settings item's trailing chevron. */
public final class TrailingSlot implements ComposableFunction {
    /**
     * Draws a lone chevron glyph as the trailing content of a settings row.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Colour 0 and mask bit 17 leave both colour and style to the theme.
        UiBridgesKt.BridgeText("\u203A", null, 0L, null, 1 << 17, ((Composer) composer).real, 0);
        return Unit.INSTANCE;
    }
}
