package unnamed;

/**
 * equals and hashCode cover all seven fields. A new field needs adding to both, and to create and
 * update.
 */
public final class TextStyleElement extends ConfigBase {
    public final String text;
    public final TextLayoutStyle style;
    public final FontResolver density;
    public final int minLines;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;

    public TextStyleElement(String text, TextLayoutStyle style, FontResolver density, int minLines, boolean softWrap, int maxLines, int overflow) {
        this.text = text;
        this.style = style;
        this.density = density;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextStyleElement)) return false;
        TextStyleElement that = (TextStyleElement) other;
        if (!ObjectsKt.isEqual(this.text, that.text)) return false;
        if (!ObjectsKt.isEqual(this.style, that.style)) return false;
        if (!ObjectsKt.isEqual(this.density, that.density)) return false;
        return this.minLines == that.minLines &&
                this.softWrap == that.softWrap &&
                this.maxLines == that.maxLines &&
                this.overflow == that.overflow;
    }

    @Override
    public final int hashCode() {
        // text and density are hashed directly, so both must be non-null.
        int result = this.text.hashCode() * 31;
        result = CanvasRestorer.combineObject(this.style, result, 31);
        result = (this.density.hashCode() + result) * 31;
        result = CanvasRestorer.combineInt(this.minLines, result, 31);
        result = DataClassHashes.combineBoolean(result, 31, this.softWrap);
        result = (result + this.maxLines) * 31;
        return (result + this.overflow) * 31;
    }

    @Override
    public final ModifierNodeBase create() {
        TextStringSimpleNode node = new TextStringSimpleNode();
        node.t = this.text;
        node.u = this.style;
        node.v = this.density;
        node.w = this.minLines;
        node.x = this.softWrap;
        node.y = this.maxLines;
        node.z = this.overflow;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase nodeBase) {
        TextStringSimpleNode node = (TextStringSimpleNode) nodeBase;
        TextLayoutStyle prevStyle = node.u;
        TextLayoutStyle newStyle = this.style;

        // Only the style's "a" part is compared, and only when the reference changed. This flag
        // drives redraw, not relayout.
        boolean styleChanged = newStyle != prevStyle && !newStyle.a.b(prevStyle.a);

        boolean layoutChanged = false;
        boolean textChanged = !ObjectsKt.isEqual(node.t, this.text);
        if (textChanged) {
            node.t = this.text;
            node.D = null;
        }

        // This reads node.u before it is overwritten on the next line. Swapping the two lines
        // would always compare newStyle with itself.
        boolean partialLayoutChange = !node.u.c(newStyle);
        node.u = newStyle;
        if (node.z != this.overflow) {
            node.z = this.overflow;
            partialLayoutChange = true;
        }
        if (node.y != this.maxLines) {
            node.y = this.maxLines;
            partialLayoutChange = true;
        }
        if (node.x != this.softWrap) {
            node.x = this.softWrap;
            partialLayoutChange = true;
        }
        if (!ObjectsKt.isEqual(node.v, this.density)) {
            node.v = this.density;
            partialLayoutChange = true;
        }
        // minLines sets its own flag, but it feeds needRecompute exactly as the other fields do.
        if (node.w != this.minLines) {
            node.w = this.minLines;
            layoutChanged = true;
        }

        boolean needRecompute = partialLayoutChange || textChanged || layoutChanged;
        if (needRecompute) {
            ParagraphLayoutCache paragraph = node.R0();
            String text = node.t;
            TextLayoutStyle style = node.u;
            FontResolver density = node.v;
            int minLines = node.w;
            boolean softWrap = node.x;
            int maxLines = node.y;
            int overflow = node.z;
            paragraph.a = text;
            paragraph.b = style;
            paragraph.c = density;
            paragraph.d = minLines;
            paragraph.e = softWrap;
            paragraph.f = maxLines;
            paragraph.g = overflow;
            // Shifts the old bits up by two and sets bit 1. For example, s = 1 becomes 6.
            paragraph.s = (paragraph.s << 2) | 2L;
            paragraph.c();
        }

        // Invalidation runs only while node.s is set. Field updates above apply either way.
        if (node.s) {
            // A style change calls H only when node.C is non-null. A text change always calls it.
            if (textChanged || (styleChanged && node.C != null)) {
                CursorUtil.invalidateSemantics(node);
            }
            if (needRecompute) {
                MeasureHelper.invalidateMeasurement(node);
                ObjectsKt.invalidateDraw(node);
            }
            if (styleChanged) {
                ObjectsKt.invalidateDraw(node);
            }
        }
    }
}
