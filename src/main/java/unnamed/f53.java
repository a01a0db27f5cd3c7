package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for WorkSpec (its constraints) (the real library does the work). */
public class f53 {
    public u10 j;
}
