package unnamed;

/** Compose's MutableVector as BringIntoViewRequesterImpl and DisposableGroup (library copies) hold it: f its content, h its size, b adds, j removes. */
public final class MutableVector {
    public Object[] f;
    public int h;

    public MutableVector(Object[] content) {
        this.f = content;
    }

    public boolean b(Object element) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public boolean j(Object element) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
