package unnamed;

/** Compose's BringIntoViewRequesterNode as HolderNodeElement (library copy) builds it: t its requester. */
public final class em extends ue1 {
    public dm t;
}
