package unnamed;

/** CoroutineContext as the merged library lambdas name it (not reached by the app): r = get, n = plus, u = fold. */
public interface q30 {
    o30 r(g2 key);

    q30 n(Object context);

    Object u(ComposableContent operation, Object initial);
}
