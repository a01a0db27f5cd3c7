package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for a constraint tracker (the real library does the work). */
public class ConstraintTracker {
}
