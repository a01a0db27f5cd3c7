package unnamed;

/** Compose's RememberObserver and its callbacks (library copy DisposableGroup, not reached by the app). */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
