package unnamed;

public final class FocusRequesterNode extends DelegatingModifierNode implements ObserverModifierNode, CompositionLocalConsumerModifierNode {
    public final FocusTargetNode focusNode;
    public PinnedHandle focusToken;

    public FocusRequesterNode() {
        // The FocusTargetNode is passed to delegate before the field is stored, so it is already registered once
        // focusNode is set.
        FocusTargetNode node = new FocusTargetNode(0, new MergedFunctionReference(2, this, FocusRequesterNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, (byte) 0), 9);
        delegate(node);
        this.focusNode = node;
    }

    /**
     * Reads the PinnedHandle that SpacerNodeHelpers.observeReads leaves in holder.element. The token is swapped only when
     * focusNode.getFocusState().isFocused() is true: the old token gets release() before the new one gets pin(). Otherwise
     * the current token is kept, even if a new one was found.
     */
    @Override
    public void onObservedReadsChanged() {
        ObjectRefBox holder = new ObjectRefBox();
        SpacerNodeHelpers.observeReads(this, new PinnableContainerReader(holder, this, (byte)16));
        PinnedHandle newFocus = (PinnedHandle) holder.element;
        if (focusNode.getFocusState().isFocused()) {
            PinnedHandle oldFocus = focusToken;
            if (oldFocus != null) {
                oldFocus.release();
            }
            if (newFocus != null) {
                newFocus.pin();
            } else {
                newFocus = null;
            }
            this.focusToken = newFocus;
        }
    }
}
