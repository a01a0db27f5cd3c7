package unnamed;

/** androidx BackEventCompat as ProxyListener (library copy) builds it from a back event. */
public final class BackEventCompat {
    public BackEventCompat(NavigationEvent event) {
    }
}
