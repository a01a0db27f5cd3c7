package unnamed;

public final class ProxyListener extends NavigationEventHandler {
    public final OnBackPressedCallback owner;
    public boolean enabled;

    public ProxyListener(OnBackPressedCallback owner, NavigationEventInfo initialSelectionState) {
        // The superclass gets owner.isEnabled as it is at construction. setEnabled passes it again later.
        super(initialSelectionState, owner.isEnabled);
        this.owner = owner;
        this.enabled = true;
    }

    @Override
    public void onBackCancelled() {
        owner.handleOnBackCancelled();
    }

    @Override
    public void onBackCompleted() {
        owner.handleOnBackPressed();
    }

    @Override
    public void onBackProgressed(NavigationEvent selection) {
        BackEventCompat event = new BackEventCompat(selection);
        owner.handleOnBackProgressed(event);
    }

    @Override
    public void onBackStarted(NavigationEvent selection) {
        // Forces a NullPointerException when selection is null.
        selection.getClass();
        BackEventCompat event = new BackEventCompat(selection);
        owner.handleOnBackStarted(event);
    }

    /**
     * The value passed to setBackEnabled is enabled && owner.isEnabled, so disabling always passes false, whatever
     * owner.isEnabled is.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        super.setBackEnabled(enabled && owner.isEnabled);
    }
}
