package unnamed;

/** Coroutine context helpers as the merged library lambdas name them (not reached by the app): T = foldCopies. */
public final class z5 {
    public static q30 T(Object context, Object added, boolean isNewCoroutine) {
        throw new UnsupportedOperationException();
    }
}
