package unnamed;

/** Compose's BringIntoViewRequesterImpl as HolderNodeElement (library copy) reads it: a the attached nodes. */
public final class dm {
    public lh1 a;
}
