package unnamed;

/** Compose's FocusTargetNode under its obfuscated name: W0 is its focus state (library copy, not reached by the app). */
public final class dl0 extends ue1 {
    public dl0(int focusability, al0 onFocusChange, int mask) {
    }

    public FocusStateImpl W0() {
        throw new UnsupportedOperationException("library internals");
    }
}
