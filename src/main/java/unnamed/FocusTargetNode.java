package unnamed;

/** Compose's FocusTargetNode: getFocusState gives its focus state (library copy, not reached by the app). */
public final class FocusTargetNode extends ModifierNodeBase {
    public FocusTargetNode(int focusability, MergedFunctionReference onFocusChange, int mask) {
    }

    public FocusStateImpl getFocusState() {
        throw new UnsupportedOperationException("library internals");
    }
}
