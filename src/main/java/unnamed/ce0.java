package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for EmptyCoroutineContext (the real library does the work). */
public final class ce0 {
    public static final ce0 f = new ce0();
}
