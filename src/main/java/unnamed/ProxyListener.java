package unnamed;

public final class ProxyListener extends NavigationEventHandler {
    public final OnBackPressedCallback owner;
    public boolean enabled;

    public ProxyListener(OnBackPressedCallback owner, NavigationEventInfo initialSelectionState) {
        // The superclass gets owner.b as it is at construction. setEnabled passes it again later.
        super(initialSelectionState, owner.b);
        this.owner = owner;
        this.enabled = true;
    }

    @Override
    public void a() {
        owner.a();
    }

    @Override
    public void b() {
        owner.b();
    }

    @Override
    public void c(NavigationEvent selection) {
        BackEventCompat event = new BackEventCompat(selection);
        owner.c(event);
    }

    @Override
    public void d(NavigationEvent selection) {
        // Forces a NullPointerException when selection is null.
        selection.getClass();
        BackEventCompat event = new BackEventCompat(selection);
        owner.d(event);
    }

    /**
     * The value passed to f is enabled && owner.b, so disabling always passes false, whatever
     * owner.b is.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        super.f(enabled && owner.b);
    }
}
