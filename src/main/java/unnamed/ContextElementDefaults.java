/*
 * Static forms of CoroutineContext.Element's plus, get and minusKey, each taking the element as
 * its first argument; every one throws UnsupportedOperationException, so a call here never
 * combines, looks up or removes a context entry.
 */
package unnamed;

/** CoroutineContext.Element's default plus, get and minusKey as ScopedContextElement (library copy) calls them. */
public final class ContextElementDefaults {
    public static MergedCoroutineContext plus(CoroutineContextElement element, MergedCoroutineContext context) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public static CoroutineContextElement get(CoroutineContextElement element, CoroutineContextKey key) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public static MergedCoroutineContext minusKey(CoroutineContextElement element, CoroutineContextKey key) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
