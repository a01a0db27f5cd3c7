package unnamed;

/** CoroutineContext as the merged library lambdas name it (not reached by the app): r = get, n = plus, u = fold. */
public interface MergedCoroutineContext {
    CoroutineContextElement r(ComposeUiNodeSetters key);

    MergedCoroutineContext n(Object context);

    Object u(ComposableContent operation, Object initial);
}
