package unnamed;

/** Compose's VisualTransformation under its obfuscated name (library copy, not reached by the app). */
public interface q13 {
}
