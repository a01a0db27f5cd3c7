package unnamed;

/** Compose's MutableVector as BringIntoViewRequesterImpl and DisposableGroup (library copies) hold it: f its content, h its size, b adds, j removes. */
public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    public boolean add(Object element) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public boolean remove(Object element) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
