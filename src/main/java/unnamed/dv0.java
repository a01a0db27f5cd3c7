package unnamed;

/** Compose's InfiniteTransition under its obfuscated name (library copy AnimatedFloatState, not reached by the app). */
public abstract class dv0 {
}
