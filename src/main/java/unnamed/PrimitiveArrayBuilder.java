package unnamed;

/** kotlinx.serialization's PrimitiveArrayBuilder as BooleanArrayBuilder (library copy) extends it: build, ensureCapacity and getPosition. */
public abstract class PrimitiveArrayBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int minCapacity);

    public abstract int getPosition();
}
