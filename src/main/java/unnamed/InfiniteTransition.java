package unnamed;

/** Compose's InfiniteTransition (library copy AnimatedFloatState, not reached by the app). */
public abstract class InfiniteTransition {
}
