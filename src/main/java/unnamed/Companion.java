package unnamed;

/** LayoutCache's companion object (library copy); no members called. */
public final class Companion {
    public Companion(byte unused) {
    }
}
