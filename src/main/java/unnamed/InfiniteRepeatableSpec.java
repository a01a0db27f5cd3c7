package unnamed;

/** Compose's InfiniteRepeatableSpec (library copy AnimatedFloatState, not reached by the app). */
public abstract class InfiniteRepeatableSpec {
}
