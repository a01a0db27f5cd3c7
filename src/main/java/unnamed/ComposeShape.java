package unnamed;

/** Compose's Shape (library copy, not reached by the app). */
public interface ComposeShape {
}
