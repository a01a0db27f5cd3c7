package unnamed;

/** kotlin.coroutines.Continuation (the code's suspend lambdas take and give it). */
public interface AnyContinuation extends kotlin.coroutines.Continuation<Object> {
    /** The context in the merged code's own form (MergedCoroutineContext), as the library copy DelegatingNode reads it (not reached by the app). */
    default MergedCoroutineContext mergedContext() {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
