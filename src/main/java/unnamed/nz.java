package unnamed;

/** A merged coroutine-context fold lambda under its obfuscated name (library copy DelegatingNode, not reached by the app). */
public final class nz implements ComposableContent {
    public nz(byte kind) {
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
