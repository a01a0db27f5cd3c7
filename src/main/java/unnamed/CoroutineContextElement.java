package unnamed;

/** CoroutineContext.Element as the merged library lambdas name it (not reached by the app): n plus, r get, u fold, z minusKey. */
public interface CoroutineContextElement {
    MergedCoroutineContext n(MergedCoroutineContext context);

    CoroutineContextElement r(CoroutineContextKey key);

    Object u(ComposableContent operation, Object initial);

    MergedCoroutineContext z(CoroutineContextKey key);

    CoroutineContextKey getKey();
}
