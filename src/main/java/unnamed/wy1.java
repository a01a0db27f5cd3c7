package unnamed;

/** Compose's CompositionLocal under its obfuscated name (library copy, not reached by the app). */
public abstract class wy1 {
}
