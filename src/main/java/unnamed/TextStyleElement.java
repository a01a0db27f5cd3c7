/*
 * A modifier element for text made of a single plain string. create copies all seven settings onto
 * a new TextStringSimpleNode. update compares them with an existing node and writes the changed
 * values. When layout may change, it pushes every value into the node's ParagraphLayoutCache. For
 * attached nodes only, it invalidates semantics, measurement and drawing as needed. equals and
 * hashCode cover the same seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyleElement extends ConfigBase {
    public final String text;
    public final TextLayoutStyle style;
    public final FontResolver fontFamilyResolver;
    public final int minLines;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;

    public TextStyleElement(String text, TextLayoutStyle style, FontResolver fontFamilyResolver, int minLines, boolean softWrap, int maxLines, int overflow) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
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
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (!Intrinsics.areEqual(this.style, that.style)) return false;
        if (!Intrinsics.areEqual(this.fontFamilyResolver, that.fontFamilyResolver)) return false;
        return this.minLines == that.minLines &&
                this.softWrap == that.softWrap &&
                this.maxLines == that.maxLines &&
                this.overflow == that.overflow;
    }

    @Override
    public final int hashCode() {
        // text and fontFamilyResolver are hashed directly, so both must be non-null.
        int result = this.text.hashCode() * 31;
        result = CanvasRestorer.combineObject(this.style, result, 31);
        result = (this.fontFamilyResolver.hashCode() + result) * 31;
        result = CanvasRestorer.combineInt(this.minLines, result, 31);
        result = DataClassHashes.combineBoolean(result, 31, this.softWrap);
        result = (result + this.maxLines) * 31;
        return (result + this.overflow) * 31;
    }

    @Override
    public final ModifierNodeBase create() {
        TextStringSimpleNode node = new TextStringSimpleNode();
        node.text = this.text;
        node.style = this.style;
        node.fontFamilyResolver = this.fontFamilyResolver;
        node.minLines = this.minLines;
        node.softWrap = this.softWrap;
        node.maxLines = this.maxLines;
        node.overflow = this.overflow;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase nodeBase) {
        TextStringSimpleNode node = (TextStringSimpleNode) nodeBase;
        TextLayoutStyle prevStyle = node.style;
        TextLayoutStyle newStyle = this.style;

        // styleChanged tracks draw-only differences: a different style object whose non-layout
        // span attributes differ. The same object reference never counts as a change.
        boolean styleChanged = newStyle != prevStyle && !newStyle.spanStyle.hasSameNonLayoutAttributes(prevStyle.spanStyle);

        boolean layoutChanged = false;
        boolean textChanged = !Intrinsics.areEqual(node.text, this.text);
        // Compared with areEqual, so an equal string held in a different object is not a change.
        if (textChanged) {
            node.text = this.text;
            // A text change drops any textSubstitution, so a substitution never outlives the text
            // it replaced.
            node.textSubstitution = null;
        }

        // This reads node.style before it is overwritten on the next line. Swapping the two lines
        // would always compare newStyle with itself.
        boolean partialLayoutChange = !node.style.hasSameLayoutAffectingAttributes(newStyle);
        node.style = newStyle;
        // overflow, maxLines, softWrap and the font resolver each set partialLayoutChange, and
        // minLines alone sets layoutChanged; both flags lead to the same recompute below.
        if (node.overflow != this.overflow) {
            node.overflow = this.overflow;
            partialLayoutChange = true;
        }
        if (node.maxLines != this.maxLines) {
            node.maxLines = this.maxLines;
            partialLayoutChange = true;
        }
        if (node.softWrap != this.softWrap) {
            node.softWrap = this.softWrap;
            partialLayoutChange = true;
        }
        if (!Intrinsics.areEqual(node.fontFamilyResolver, this.fontFamilyResolver)) {
            node.fontFamilyResolver = this.fontFamilyResolver;
            partialLayoutChange = true;
        }
        if (node.minLines != this.minLines) {
            node.minLines = this.minLines;
            layoutChanged = true;
        }

        // For example, if only minLines changes from 1 to 2, textChanged and partialLayoutChange
        // stay false and layoutChanged is true. The cache is refreshed, and measurement and
        // drawing are invalidated.
        boolean needRecompute = partialLayoutChange || textChanged || layoutChanged;
        if (needRecompute) {
            // The cache gets all seven values from the node, not just the changed ones, so after
            // this step it matches the node exactly.
            ParagraphLayoutCache paragraph = node.getLayoutCache();
            String text = node.text;
            TextLayoutStyle style = node.style;
            FontResolver fontFamilyResolver = node.fontFamilyResolver;
            int minLines = node.minLines;
            boolean softWrap = node.softWrap;
            int maxLines = node.maxLines;
            int overflow = node.overflow;
            paragraph.text = text;
            paragraph.style = style;
            paragraph.fontFamilyResolver = fontFamilyResolver;
            paragraph.minLines = minLines;
            paragraph.softWrap = softWrap;
            paragraph.maxLines = maxLines;
            paragraph.overflow = overflow;
            // Shifts the old bits up by two and sets bit 1. For example, updateBits = 1 becomes 6.
            paragraph.updateBits = (paragraph.updateBits << 2) | 2L;
            // Called only after every field has been written, so the cache is marked dirty with
            // its new values in place.
            paragraph.markDirty();
        }

        // Invalidation runs only while node.isAttached is set. Field updates above apply either way.
        if (node.isAttached) {
            // A style change calls CursorUtil.invalidateSemantics only when node.semanticsTextLayoutResult is non-null. A text change always calls it.
            if (textChanged || (styleChanged && node.semanticsTextLayoutResult != null)) {
                CursorUtil.invalidateSemantics(node);
            }
            if (needRecompute) {
                MeasureHelper.invalidateMeasurement(node);
                ObjectsKt.invalidateDraw(node);
            }
            // Draw-only style changes land here without invalidating measurement.
            if (styleChanged) {
                ObjectsKt.invalidateDraw(node);
            }
        }
    }
}
