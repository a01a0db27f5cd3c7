package unnamed;

/** Compose's TraversablePrefetchStateNode as PrefetchStateElement (library copy) builds it: t is the prefetch state. */
public final class TraversablePrefetchStateNode extends ModifierNodeBase {
    public LazyLayoutPrefetchState t;
}
