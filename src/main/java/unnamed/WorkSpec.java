package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for WorkSpec (its constraints) (the real library does the work). */
public class WorkSpec {
    public WorkConstraints constraints;
}
