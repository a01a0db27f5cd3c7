package unnamed;

/** Compose's CacheDrawModifierNode under its obfuscated name: R0 is invalidateDrawCache (library copy, not reached by the app). */
public abstract class zn extends ue1 {
    public void R0() {
        throw new UnsupportedOperationException("library internals");
    }
}
