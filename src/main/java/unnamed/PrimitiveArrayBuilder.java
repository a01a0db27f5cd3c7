package unnamed;

/** kotlinx.serialization's PrimitiveArrayBuilder as BooleanArrayBuilder (library copy) extends it: a build, b ensureCapacity, d position. */
public abstract class PrimitiveArrayBuilder {
    public abstract Object a();

    public abstract void b(int minCapacity);

    public abstract int d();
}
