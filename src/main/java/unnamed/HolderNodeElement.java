package unnamed;

final class HolderNodeElement extends ConfigBase {
    public final dm holder;

    public HolderNodeElement(dm holder) {
        this.holder = holder;
    }

    @Override
    public ue1 create() {
        em result = new em();
        dm holder = this.holder;
        result.t = holder;
        return result;
    }

    /**
     * Detaches the node from its previous holder with j before attaching it to the new one with b,
     * then stores the new holder. A null holder on either side skips that step.
     */
    @Override
    public void update(ue1 node) {
        em holderNode = (em) node;
        dm localHolder = holderNode.t;
        if (localHolder != null) {
            localHolder.a.j(holderNode);
        }
        dm holder = this.holder;
        if (holder != null) {
            holder.a.b(holderNode);
        }
        holderNode.t = holder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HolderNodeElement) {
            dm holder = ((HolderNodeElement) obj).holder;
            if (dy0.l(this.holder, holder)) {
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
