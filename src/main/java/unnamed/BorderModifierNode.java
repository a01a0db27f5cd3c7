package unnamed;

/** Compose's BorderModifierNode as BorderModifierNodeElement builds it: w width, x brush, y shape, z its draw-cache delegate (library copy, not reached by the app). */
public final class BorderModifierNode extends ModifierNodeBase {
    public float w;
    public Brush x;
    public ComposeShape y;
    public CacheDrawModifierNode z;

    public BorderModifierNode(float w, Brush x, ComposeShape y) {
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
