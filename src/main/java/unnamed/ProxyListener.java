package unnamed;

public final class ProxyListener extends wj1 {
    public final cn1 owner;
    public boolean enabled;

    public ProxyListener(cn1 owner, dn1 initialSelectionState) {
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
    public void c(uj1 selection) {
        ki event = new ki(selection);
        owner.c(event);
    }

    @Override
    public void d(uj1 selection) {
        // Forces a NullPointerException when selection is null.
        selection.getClass();
        ki event = new ki(selection);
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
