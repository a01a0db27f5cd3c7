package unnamed;

/** The holder AttachableNodeHolder mirrors its attach state into (library copy, not reached by the app). */
public final class NodeOwner {
    public AttachState state;
    public ModifierNodeBase attachedNode;
}
