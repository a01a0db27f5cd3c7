package unnamed;

/** The default-value factory of a composition local in the library copy DefaultSpecs (not reached by the app). */
public final class ComposableFactory implements Factory {
    public ComposableFactory(byte kind) {
    }

    @Override
    public Object run() {
        throw new UnsupportedOperationException("library internals");
    }
}
