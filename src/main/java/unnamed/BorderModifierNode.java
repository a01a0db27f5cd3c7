package unnamed;

/** Compose's BorderModifierNode as BorderModifierNodeElement builds it: width, brush, shape and its draw-cache delegate (library copy, not reached by the app). */
public final class BorderModifierNode extends ModifierNodeBase {
    public float width;
    public Brush brush;
    public ComposeShape shape;
    public CacheDrawModifierNode drawWithCacheModifierNode;

    public BorderModifierNode(float w, Brush x, ComposeShape y) {
        this.width = w;
        this.brush = x;
        this.shape = y;
    }
}
