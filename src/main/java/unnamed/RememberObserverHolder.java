package unnamed;

/** A holder of a RememberObserver (wrapped) (library copy DisposableGroup, not reached by the app). */
public final class RememberObserverHolder {
    public RememberObserver wrapped;
}
