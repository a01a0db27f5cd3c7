package unnamed;

/** androidx back-event handler base as ProxyListener (library copy) extends it; f sets whether it is enabled. */
public abstract class wj1 {
    public wj1(dn1 initialInfo, boolean enabled) {
    }

    public abstract void a();

    public abstract void b();

    public abstract void c(uj1 event);

    public abstract void d(uj1 event);

    public final void f(boolean enabled) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
