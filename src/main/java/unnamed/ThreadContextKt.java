package unnamed;

/** kotlinx.coroutines' ThreadContextKt: threadContextElements (library copy DelegatingNode, not reached by the app). */
public final class ThreadContextKt {
    public static Object threadContextElements(MergedCoroutineContext context) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
