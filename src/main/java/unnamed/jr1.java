package unnamed;

/** Compose's ParagraphLayoutCache under its obfuscated name (library copy, not reached by the app). */
public class jr1 {
    public String a;
    public ft2 b;
    public FontResolver c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    public long s;

    public void c() {
        throw new UnsupportedOperationException("library internals");
    }
}
