package unnamed;

/**
 * navigation-compose's dialog navigator as the dialog host's copied effect reads it: getState() its navigator
 * state, whose back stack (backStack.flow) it reads and markTransitionComplete(entry) marks a transition complete. The library keeps that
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
