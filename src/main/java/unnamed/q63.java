package unnamed;

/** CoroutineContext.Element's default plus (C), get (s) and minusKey (y) as ScopedContextElement (library copy) calls them. */
public final class q63 {
    public static q30 C(o30 element, q30 context) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public static o30 s(o30 element, p30 key) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public static q30 y(o30 element, p30 key) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
