package unnamed;

/** kotlin's Reflection holder under the code's name (library copy TypedNode, not reached by the app). */
public final class ContinuationFormatter {
    public static final ContinuationFormatter INSTANCE = new ContinuationFormatter();
}
