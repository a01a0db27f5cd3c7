package unnamed;

/**
 * Always hands back the same node, and isActive() is always false.
 */
public final class ConstantNodeProvider implements IncompleteJobState {
    public final JobNodeList node;

    public ConstantNodeProvider(JobNodeList node) {
        this.node = node;
    }

    @Override
    public final JobNodeList getList() {
        return this.node;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
