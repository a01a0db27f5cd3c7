/*
 * A modifier element that attaches a LazyLayoutPrefetchState to a TraversablePrefetchStateNode.
 * create sets the state on a new node, and update writes it onto an existing one. equals and
 * hashCode depend only on the prefetch state, so elements with equal states count as the same
 * element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class PrefetchStateElement extends ConfigBase {
    public final LazyLayoutPrefetchState prefetchState;

    public PrefetchStateElement(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final ModifierNodeBase create() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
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
        if (!Intrinsics.areEqual(this.prefetchState, prefetchStateElement.prefetchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals by using only prefetchState, which must be non-null here.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }

    /**
     * Overwrites the node's state even when it has not changed.
     */
    @Override
    public final void update(ModifierNodeBase node) {
        ((TraversablePrefetchStateNode) node).t = this.prefetchState;
    }
}
