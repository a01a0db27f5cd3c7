package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for the callbackFlow builder (the real library does the work). */
public class jo {
    public jo(Object block, Object context, int capacity, wm overflow) {
    }
}
