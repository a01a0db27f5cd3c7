package unnamed;

/** Coroutine builders as the merged library lambdas name them (not reached by the app): D = runBlocking. */
public final class cy0 {
    public static Object D(s30 context, Object block) {
        throw new UnsupportedOperationException();
    }

    /** Compose's rememberComposableLambda (library copies, not reached by the app). */
    public static hy C(int key, Object block, po0 composer) {
        throw new UnsupportedOperationException("library internals");
    }
}
