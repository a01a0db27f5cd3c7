package unnamed;

/** kotlin's lambda toString under the code's name (library copy TypedNode, not reached by the app). */
public final class ContinuationRenderer {
    public static String render(Object lambda) {
        throw new UnsupportedOperationException("library internals");
    }
}
