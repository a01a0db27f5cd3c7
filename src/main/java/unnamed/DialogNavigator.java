package unnamed;

/**
 * navigation-compose's dialog navigator as the dialog host's copied effect reads it: b() its navigator
 * state, whose back stack (e.f) it reads and c(entry) marks a transition complete. The library keeps that
 * state protected, so this is declared without behaviour.
 */
public abstract class DialogNavigator {
    public abstract NavState getState();

    public abstract static class NavState {
        public BackStack backStack;

        public abstract void markTransitionComplete(Object entry);
    }

    public abstract static class BackStack {
        public kotlinx.coroutines.flow.StateFlow<Object> flow;
    }
}
