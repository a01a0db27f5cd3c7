package unnamed;

public final class TextStyledContent implements wn0 {
    public final long color;
    public final ft2 style;
    public final wn0 content;
    public final short changedFlags;

    public TextStyledContent(long j, ft2 textStyle, wn0 composableContent, int i) {
        this.color = j;
        this.style = textStyle;
        this.content = composableContent;
        // Only the low 16 bits of i are kept.
        this.changedFlags = (short) i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        po0 composer = (po0) obj;
        kotlin.Unit unit = qy2.a;
        // Bit 1 is always set in the value passed to ih0.U.
        int flags = ih0.U(this.changedFlags | 1);
        yg0.c(this.color, this.style, this.content, composer, flags);
        return unit;
    }
}
