package unnamed;

/** Compose's CacheDrawModifierNode and its invalidateDrawCache (library copy, not reached by the app). */
public abstract class CacheDrawModifierNode extends ModifierNodeBase {
    public void invalidateDrawCache() {
        throw new UnsupportedOperationException("library internals");
    }
}
