package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class HolderNodeElement extends ConfigBase {
    public final BringIntoViewRequesterImpl holder;

    public HolderNodeElement(BringIntoViewRequesterImpl holder) {
        this.holder = holder;
    }

    @Override
    public ModifierNodeBase create() {
        BringIntoViewRequesterNode result = new BringIntoViewRequesterNode();
        BringIntoViewRequesterImpl holder = this.holder;
        result.requester = holder;
        return result;
    }

    /**
     * Detaches the node from its previous holder with remove before attaching it to the new one with add,
     * then stores the new holder. A null holder on either side skips that step.
     */
    @Override
    public void update(ModifierNodeBase node) {
        BringIntoViewRequesterNode holderNode = (BringIntoViewRequesterNode) node;
        BringIntoViewRequesterImpl localHolder = holderNode.requester;
        if (localHolder != null) {
            localHolder.modifiers.remove(holderNode);
        }
        BringIntoViewRequesterImpl holder = this.holder;
        if (holder != null) {
            holder.modifiers.add(holderNode);
        }
        holderNode.requester = holder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HolderNodeElement) {
            BringIntoViewRequesterImpl holder = ((HolderNodeElement) obj).holder;
            if (Intrinsics.areEqual(this.holder, holder)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Dereferences holder, so a null holder throws here even though equals accepts it.
        return this.holder.hashCode();
    }
}
