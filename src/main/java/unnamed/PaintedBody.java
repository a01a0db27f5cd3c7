package unnamed;

/** The container slot of PaintedContent's text-field decoration box, a merged composable lambda (library copy, not reached by the app). */
public final class PaintedBody {
    public PaintedBody(boolean enabled, LibraryInteractionSource interactionSource, TextFieldColors colors, ComposeShape shape, byte kind) {
    }
}
