package unnamed;

/** androidx back-event handler base as ProxyListener (library copy) extends it; setBackEnabled sets whether it is enabled. */
public abstract class NavigationEventHandler {
    public NavigationEventHandler(NavigationEventInfo initialInfo, boolean enabled) {
    }

    public abstract void onBackCancelled();

    public abstract void onBackCompleted();

    public abstract void onBackProgressed(NavigationEvent event);

    public abstract void onBackStarted(NavigationEvent event);

    public final void setBackEnabled(boolean enabled) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
