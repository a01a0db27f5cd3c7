package unnamed;

/** Compose's BringIntoViewRequesterNode as HolderNodeElement (library copy) builds it: its requester. */
public final class BringIntoViewRequesterNode extends ModifierNodeBase {
    public BringIntoViewRequesterImpl requester;
}
