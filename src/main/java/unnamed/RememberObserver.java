package unnamed;

/** Compose's RememberObserver: a, c, d its callbacks (library copy DisposableGroup, not reached by the app). */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
