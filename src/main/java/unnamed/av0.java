package unnamed;

/** Compose's InfiniteRepeatableSpec under its obfuscated name (library copy AnimatedFloatState, not reached by the app). */
public abstract class av0 {
}
