package unnamed;

/** kotlin's PropertyReference as SyntheticJavaPropertyReference (library copy) extends it; the real stdlib does this work. */
public abstract class PropertyReferenceBase implements ReflectedProperty {
    public boolean unsupported;

    public PropertyReferenceBase(Object receiver, Class<?> owner, String name, String signature, int flags) {
    }

    public abstract ReflectedProperty reflect();

    public ReflectedProperty computeReflected() {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
