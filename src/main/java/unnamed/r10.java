package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for a constraint controller (track, hasConstraint) (the real library does the work). */
public interface r10 extends Monitor {
    jo b(u10 constraints);

    boolean a(f53 spec);
}
