package unnamed;

/** kotlinx.serialization's PrimitiveArrayBuilder as tk (library copy) extends it: a build, b ensureCapacity, d position. */
public abstract class qx1 {
    public abstract Object a();

    public abstract void b(int minCapacity);

    public abstract int d();
}
