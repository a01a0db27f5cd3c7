package unnamed;

/** Compose's LazyLayoutPrefetchState as PrefetchStateElement (library copy) names it; no members called. */
public final class LazyLayoutPrefetchState {
}
