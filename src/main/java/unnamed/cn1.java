package unnamed;

/** androidx OnBackPressedCallback as ProxyListener (library copy) drives it: b isEnabled, a/b/c/d the back callbacks. */
public abstract class cn1 {
    public boolean b;

    public abstract void a();

    public abstract void b();

    public abstract void c(ki event);

    public abstract void d(ki event);
}
