package unnamed;

/** Compose's TextStringSimpleNode (BasicText(String)) (library copy, not reached by the app). */
public class TextStringSimpleNode extends ModifierNodeBase {
    public String t;
    public TextLayoutStyle u;
    public FontResolver v;
    public int w;
    public boolean x;
    public int y;
    public int z;
    public Object C;
    public Object D;
    public boolean s;

    public ParagraphLayoutCache R0() {
        throw new UnsupportedOperationException("library internals");
    }
}
