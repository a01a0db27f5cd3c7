package unnamed;

/** The container slot of PaintedContent's text-field decoration box, a merged composable lambda (library copy, not reached by the app). */
public final class PaintedBody {
    public final boolean enabled;
    public final lg1 interactionSource;
    public final qq2 colors;
    public final md2 shape;
    public final byte kind;

    public PaintedBody(boolean enabled, lg1 interactionSource, qq2 colors, md2 shape, byte kind) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.kind = kind;
    }
}
