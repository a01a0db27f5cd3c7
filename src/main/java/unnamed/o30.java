package unnamed;

/** CoroutineContext.Element as the merged library lambdas name it (not reached by the app): n plus, r get, u fold, z minusKey. */
public interface o30 {
    q30 n(q30 context);

    o30 r(p30 key);

    Object u(ComposableContent operation, Object initial);

    q30 z(p30 key);

    p30 getKey();
}
