package unnamed;

/**
 * Always hands back the same node, and b() is always false.
 */
public final class ConstantNodeProvider implements cu0 {
    public final el1 node;

    public ConstantNodeProvider(el1 node) {
        this.node = node;
    }

    @Override
    public final el1 d() {
        return this.node;
    }

    @Override
    public final boolean b() {
        return false;
    }
}
