package unnamed;

/** Compose's CacheDrawModifierNode: R0 is invalidateDrawCache (library copy, not reached by the app). */
public abstract class CacheDrawModifierNode extends ModifierNodeBase {
    public void R0() {
        throw new UnsupportedOperationException("library internals");
    }
}
