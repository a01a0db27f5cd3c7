package unnamed;

/** Coroutine context helpers as the merged library lambdas name them (not reached by the app): foldCopies. */
public final class CoroutineContextKt {
    public static MergedCoroutineContext foldCopies(Object context, Object added, boolean isNewCoroutine) {
        throw new UnsupportedOperationException();
    }
}
