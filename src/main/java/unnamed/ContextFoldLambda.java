package unnamed;

/** A merged coroutine-context fold lambda (library copy DelegatingNode, not reached by the app). */
public final class ContextFoldLambda implements ComposableContent {
    public ContextFoldLambda(byte kind) {
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
