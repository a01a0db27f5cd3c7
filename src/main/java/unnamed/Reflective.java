package unnamed;

/** A ReflectedProperty that SyntheticJavaPropertyReference (library copy) casts back to itself. */
public interface Reflective extends ReflectedProperty {
}
