package unnamed;

/** CoroutineContext.Element's default plus (C), get (s) and minusKey (y) as ScopedContextElement (library copy) calls them. */
public final class ContextElementDefaults {
    public static MergedCoroutineContext C(CoroutineContextElement element, MergedCoroutineContext context) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public static CoroutineContextElement s(CoroutineContextElement element, CoroutineContextKey key) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public static MergedCoroutineContext y(CoroutineContextElement element, CoroutineContextKey key) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
