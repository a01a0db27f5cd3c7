package unnamed;

/** Compose's CompositionLocal (library copy, not reached by the app). */
public abstract class CompositionLocal {
}
