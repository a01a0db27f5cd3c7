package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for the constraint trackers (the real library does the work). */
public class NetworkParams {
    public Object context;
    public Object host;
    public Object cellular;
    public Object ethernet;
}
