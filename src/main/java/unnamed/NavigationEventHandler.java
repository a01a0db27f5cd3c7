package unnamed;

/** androidx back-event handler base as ProxyListener (library copy) extends it; f sets whether it is enabled. */
public abstract class NavigationEventHandler {
    public NavigationEventHandler(NavigationEventInfo initialInfo, boolean enabled) {
    }

    public abstract void a();

    public abstract void b();

    public abstract void c(NavigationEvent event);

    public abstract void d(NavigationEvent event);

    public final void f(boolean enabled) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
