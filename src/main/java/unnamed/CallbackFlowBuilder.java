package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for the callbackFlow builder (the real library does the work). */
public class CallbackFlowBuilder {
    public CallbackFlowBuilder(Object block, Object context, int capacity, BufferOverflow overflow) {
    }
}
