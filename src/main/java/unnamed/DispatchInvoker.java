/*
 * Composable callback that picks its work by type byte. Type 0 renders the stored Element through
 * an ElementVisitor; any other type paints a line from a TextStyle and a TextBuilder.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchInvoker implements ComposableContent {
    public final byte type;
    public final Object receiver;
    public final ValueOwner content;
    public final byte changed;

    public DispatchInvoker(Object obj, ValueOwner valueOwner, int i, byte b) {
        this.type = b;
        this.receiver = obj;
        this.content = valueOwner;
        this.changed = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // The first invoke argument is the Composer and the second is unused. The stored
                // changed flags get their low bit set and pass through updateChangedFlags before
                // the call.
                ComposeLambdasKt.renderElement(LibraryHelpers.updateChangedFlags(this.changed | 1), (ElementVisitor) this.content, (Composer) obj, (Element) this.receiver);
                return unit;
            default:
                TextPainting.paintLine((TextStyle) this.receiver, (TextBuilder) this.content, (Composer) obj, LibraryHelpers.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
