package unnamed;

/** The suspend render call whose frame is DrawContinuation; its body is not in the first commit (not reached by the app). */
public final class ChartRenderer {
    public static Object render(ChartRenderer owner, Object request, DrawContinuation frame) {
        throw new UnsupportedOperationException("library internals");
    }
}
