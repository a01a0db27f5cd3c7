package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for the tracking flow's body (the real library does the work). */
public class FlowBlockLambda {
    public FlowBlockLambda(Object owner, Object continuation, byte kind) {
    }
}
