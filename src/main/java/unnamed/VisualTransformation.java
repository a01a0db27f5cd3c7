package unnamed;

/** Compose's VisualTransformation (library copy, not reached by the app). */
public interface VisualTransformation {
}
