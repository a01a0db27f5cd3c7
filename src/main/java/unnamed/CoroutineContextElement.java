package unnamed;

/** CoroutineContext.Element as the merged library lambdas name it (not reached by the app): plus, get, fold, minusKey. */
public interface CoroutineContextElement {
    MergedCoroutineContext plus(MergedCoroutineContext context);

    CoroutineContextElement get(CoroutineContextKey key);

    Object fold(ComposableContent operation, Object initial);

    MergedCoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContextKey getKey();
}
