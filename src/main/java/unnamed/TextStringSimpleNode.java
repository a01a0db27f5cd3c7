/*
 * Holds the state of a modifier node that lays out one plain string: the text, its style and font
 * resolver, line limits, soft wrap, overflow, substitution and attachment.
 */
package unnamed;

/** Compose's TextStringSimpleNode (BasicText(String)) (library copy, not reached by the app). */
public class TextStringSimpleNode extends ModifierNodeBase {
    public String text;
    public TextLayoutStyle style;
    public FontResolver fontFamilyResolver;
    public int minLines;
    public boolean softWrap;
    public int maxLines;
    public int overflow;
    public Object semanticsTextLayoutResult;
    public Object textSubstitution;
    public boolean isAttached;

    public ParagraphLayoutCache getLayoutCache() {
        throw new UnsupportedOperationException("library internals");
    }
}
