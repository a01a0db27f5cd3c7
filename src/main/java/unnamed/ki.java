package unnamed;

/** androidx BackEventCompat as ProxyListener (library copy) builds it from a back event. */
public final class ki {
    public ki(uj1 event) {
    }
}
