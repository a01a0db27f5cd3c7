package unnamed;

/** Compose's BringIntoViewRequesterImpl as HolderNodeElement (library copy) reads it: a the attached nodes. */
public final class BringIntoViewRequesterImpl {
    public MutableVector modifiers;
}
