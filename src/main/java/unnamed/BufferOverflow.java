package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for BufferOverflow (the real library does the work). */
public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
