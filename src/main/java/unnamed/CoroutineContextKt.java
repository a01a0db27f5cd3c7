package unnamed;

/** Coroutine context helpers as the merged library lambdas name them (not reached by the app): T = foldCopies. */
public final class CoroutineContextKt {
    public static MergedCoroutineContext T(Object context, Object added, boolean isNewCoroutine) {
        throw new UnsupportedOperationException();
    }
}
