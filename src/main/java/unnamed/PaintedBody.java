package unnamed;

/** The container slot of PaintedContent's text-field decoration box, a merged composable lambda (library copy, not reached by the app). */
public final class PaintedBody {
    public PaintedBody(boolean enabled, lg1 interactionSource, qq2 colors, md2 shape, byte kind) {
    }
}
