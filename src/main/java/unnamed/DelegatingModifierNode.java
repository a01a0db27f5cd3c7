package unnamed;

/** Compose's DelegatingNode, which delegates to a node (library copy, not reached by the app). */
public abstract class DelegatingModifierNode extends ModifierNodeBase {
    public void delegate(ModifierNodeBase delegate) {
        throw new UnsupportedOperationException("library internals");
    }
}
