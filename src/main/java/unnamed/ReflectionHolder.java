package unnamed;

/** kotlin's Reflection factory holder as SyntheticJavaPropertyReference (library copy) reads it; no members called. */
public final class ReflectionHolder {
    public static final ReflectionHolder INSTANCE = new ReflectionHolder();
}
