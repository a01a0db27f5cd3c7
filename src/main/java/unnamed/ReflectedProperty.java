package unnamed;

/** kotlin's KProperty as SyntheticJavaPropertyReference (library copy) returns it; no members called. */
public interface ReflectedProperty {
}
