package unnamed;

/** Compose's ParagraphLayoutCache (library copy, not reached by the app). */
public class ParagraphLayoutCache {
    public String a;
    public TextLayoutStyle b;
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
