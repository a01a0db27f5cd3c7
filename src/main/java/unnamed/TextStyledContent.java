/*
 * Wraps a composable content lambda so that it runs with a fixed content color and text style.
 * call ignores its second argument and builds flags from changedFlags. It then hands color, style,
 * content and the composer to provideContentColorTextStyle.
 */
package unnamed;

import kotlin.Unit;

public final class TextStyledContent implements BinaryFunction {
    public final long color;
    public final TextLayoutStyle style;
    public final BinaryFunction content;
    public final short changedFlags;

    public TextStyledContent(long j, TextLayoutStyle textStyle, BinaryFunction composableContent, int i) {
        this.color = j;
        this.style = textStyle;
        this.content = composableContent;
        // Narrowing to short keeps only the low 16 bits of the int flags.
        this.changedFlags = (short) i;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        TrackingComposer composer = (TrackingComposer) obj;
        kotlin.Unit unit = Unit.INSTANCE;
        // Bit 1 is always set in the value passed to LibraryHelpers.updateChangedFlags.
        int flags = LibraryHelpers.updateChangedFlags(this.changedFlags | 1);
        ContentColorTextStyles.provideContentColorTextStyle(this.color, this.style, this.content, composer, flags);
        return unit;
    }
}
