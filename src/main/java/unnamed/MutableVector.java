package unnamed;

/** Compose's MutableVector as BringIntoViewRequesterImpl and DisposableGroup (library copies) hold it: its content and size, add and remove. */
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
