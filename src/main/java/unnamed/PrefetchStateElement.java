package unnamed;

/**
 * Equality and hashing depend only on prefetchState. An equal element passes the same state, so
 * update just reassigns it.
 */
final class PrefetchStateElement extends ConfigBase {
    public final q41 prefetchState;

    public PrefetchStateElement(q41 prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final ue1 create() {
        cw2 node = new cw2();
        node.t = this.prefetchState;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchStateElement)) {
            return false;
        }
        PrefetchStateElement prefetchStateElement = (PrefetchStateElement) obj;
        if (!ObjectsKt.l(this.prefetchState, prefetchStateElement.prefetchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name differs from the class name, so logs show it as
        // TraversablePrefetchStateModifierElement.
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }

    @Override
    public final void update(ue1 node) {
        ((cw2) node).t = this.prefetchState;
    }
}
