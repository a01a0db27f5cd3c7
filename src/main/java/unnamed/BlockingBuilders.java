package unnamed;

/** Coroutine builders as the merged library lambdas name them (not reached by the app): runBlocking and rememberComposableLambda. */
public final class BlockingBuilders {
    public static Object runBlocking(EventLoopElement context, Object block) {
        throw new UnsupportedOperationException();
    }

    /** Compose's rememberComposableLambda (library copies, not reached by the app). */
    public static LibraryComposableLambda rememberComposableLambda(int key, Object block, TrackingComposer composer) {
        throw new UnsupportedOperationException("library internals");
    }
}
