/*
 * Holds a lazily built Node and records its attach state, along with itself, in the shared
 * NodeOwner. resolveCached reads a PointsMode from the ValueSource while cacheEnabled is set and
 * keeps the last non-null result. computeSize converts that result to a long.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.Lazy;

public final class AttachableNodeHolder extends NodeBase implements AttachListener, ObserverNode {
    public final Lazy lazyDelegate;

    public NodeOwner nodeOwner;

    public ValueSource valueSource;

    public EventHandler eventHandler;

    public ValueStore valueStore;

    public Tracker tracker;

    public PointsMode lastPoints;

    public AttachableNodeHolder(NodeOwner nodeOwner, EventHandler eventHandler, ValueStore valueStore, ValueSource valueSource) {
        this.nodeOwner = nodeOwner;
        this.eventHandler = eventHandler;
        this.valueStore = valueStore;
        this.valueSource = valueSource;
        // The node is built on the first getNode call, not here.
        this.lazyDelegate = Lazies.lazy(new NodeFactory(this, (byte) 26));
        this.lastPoints = PointsMode.EMPTY;
    }

    @Override
    public final Node getNode() {
        return (Node) this.lazyDelegate.getValue();
    }

    @Override
    public final void onAttach() {
        NodeOwner owner = this.nodeOwner;
        owner.state = AttachState.Attached;
        owner.attachedNode = this;
    }

    @Override
    public final void onDetach() {
        NodeOwner owner = this.nodeOwner;
        owner.state = AttachState.Detached;
        // Clears the back-reference that onAttach set, so the owner no longer points at this
        // holder once it is detached.
        owner.attachedNode = null;
    }

    @Override
    public final long computeSize(Density e) {
        return ((PointsMode) resolveCached(e)).toLong();
    }

    @Override
    public final PointsMode resolveCached(Density e) {
        // With caching off, the stored value comes back without consulting the ValueSource. Before
        // any successful resolve, that value is EMPTY.
        if (!this.cacheEnabled) {
            return this.lastPoints;
        }
        PointsMode pointsMode = (PointsMode) this.valueSource.resolve(e);
        // A null result keeps the previous value instead of replacing it.
        if (pointsMode == null) {
            return this.lastPoints;
        }
        this.lastPoints = pointsMode;
        return pointsMode;
    }
}
