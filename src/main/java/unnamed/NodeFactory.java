package unnamed;

/** A merged lambda under the code's name; AttachableNodeHolder's kind 26 builds its inner node (library copy, not reached by the app). */
public final class NodeFactory implements Factory {
    public NodeFactory(Object owner, byte kind) {
    }

    @Override
    public Object run() {
        throw new UnsupportedOperationException("library internals");
    }
}
