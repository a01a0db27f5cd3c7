package unnamed;

/** CoroutineContext as the merged library lambdas name it (not reached by the app): get, plus, fold. */
public interface MergedCoroutineContext {
    CoroutineContextElement get(ComposeUiNodeSetters key);

    MergedCoroutineContext plus(Object context);

    Object fold(ComposableContent operation, Object initial);
}
