package unnamed;

/** androidx OnBackPressedCallback as ProxyListener (library copy) drives it: b isEnabled, a/b/c/d the back callbacks. */
public abstract class OnBackPressedCallback {
    public boolean b;

    public abstract void a();

    public abstract void b();

    public abstract void c(BackEventCompat event);

    public abstract void d(BackEventCompat event);
}
