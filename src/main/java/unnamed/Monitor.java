package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for a constraint controller (the real library does the work). */
public interface Monitor {
}
