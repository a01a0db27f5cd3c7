package unnamed;

/** Compose's MutableVector as dm (library copy) holds it: b adds, j removes. */
public final class lh1 {
    public boolean b(Object element) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public boolean j(Object element) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
