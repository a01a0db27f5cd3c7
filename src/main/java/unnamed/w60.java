package unnamed;

/** Compose's DelegatingNode under its obfuscated name: R0 delegates to a node (library copy, not reached by the app). */
public abstract class w60 extends ue1 {
    public void R0(ue1 delegate) {
        throw new UnsupportedOperationException("library internals");
    }
}
