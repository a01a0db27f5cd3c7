package unnamed;

/** Compose's TextStringSimpleNode (BasicText(String)) under its obfuscated name (library copy, not reached by the app). */
public class et2 extends ue1 {
    public String t;
    public ft2 u;
    public FontResolver v;
    public int w;
    public boolean x;
    public int y;
    public int z;
    public Object C;
    public Object D;
    public boolean s;

    public jr1 R0() {
        throw new UnsupportedOperationException("library internals");
    }
}
