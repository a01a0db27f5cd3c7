package unnamed;

/** Compose's ParagraphLayoutCache (library copy, not reached by the app). */
public class ParagraphLayoutCache {
    public String text;
    public TextLayoutStyle style;
    public FontResolver fontFamilyResolver;
    public int minLines;
    public boolean softWrap;
    public int maxLines;
    public int overflow;
    public long updateBits;

    public void markDirty() {
        throw new UnsupportedOperationException("library internals");
    }
}
