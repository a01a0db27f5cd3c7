package unnamed;

/** Compose's TraversablePrefetchStateNode as PrefetchStateElement (library copy) builds it: t is the prefetch state. */
public final class cw2 extends ue1 {
    public q41 t;
}
