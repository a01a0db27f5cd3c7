package unnamed;

/** Compose's CacheDrawModifierNode: R0 is invalidateDrawCache (library copy, not reached by the app). */
public abstract class CacheDrawModifierNode extends ModifierNodeBase {
    public void invalidateDrawCache() {
        throw new UnsupportedOperationException("library internals");
    }
}
