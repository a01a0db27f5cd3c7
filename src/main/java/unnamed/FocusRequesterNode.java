package unnamed;

public final class FocusRequesterNode extends w60 implements lm1, j00 {
    public final dl0 focusNode;
    public l41 focusToken;

    public FocusRequesterNode() {
        // The dl0 is passed to R0 before the field is stored, so it is already registered once
        // focusNode is set.
        dl0 node = new dl0(0, new al0(2, this, FocusRequesterNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, (byte) 0), 9);
        R0(node);
        this.focusNode = node;
    }

    /**
     * Reads the l41 that ri0.B leaves in holder.f. The token is swapped only when
     * focusNode.W0().a() is true: the old token gets b() before the new one gets a(). Otherwise
     * the current token is kept, even if a new one was found.
     */
    @Override
    public void M() {
        u02 holder = new u02();
        ri0.B(this, new x4(holder, this, (byte)16));
        l41 newFocus = (l41) holder.f;
        if (focusNode.W0().a()) {
            l41 oldFocus = focusToken;
            if (oldFocus != null) {
                oldFocus.b();
            }
            if (newFocus != null) {
                newFocus.a();
            } else {
                newFocus = null;
            }
            this.focusToken = newFocus;
        }
    }
}
