package unnamed;

/** Compose's BringIntoViewRequesterImpl as HolderNodeElement (library copy) reads it: the attached nodes (modifiers). */
public final class BringIntoViewRequesterImpl {
    public MutableVector modifiers;
}
