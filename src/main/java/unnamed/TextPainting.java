package unnamed;

/** The text line composable DispatchInvoker calls (library copy, not reached by the app). */
public final class TextPainting {
    public static void paintLine(TextStyle style, TextBuilder content, Composer composer, int changed) {
        throw new UnsupportedOperationException("library internals");
    }
}
