package unnamed;

/** Compose's RememberObserver under its obfuscated name: a, c, d its callbacks (library copy DisposableGroup, not reached by the app). */
public interface d12 {
    void a();

    void c();

    void d();
}
