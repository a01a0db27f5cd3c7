package unnamed;

/** WorkManager internals copied into the tree: smallest declaration for a constraint controller (track, hasConstraint) (the real library does the work). */
public interface ConstraintController extends Monitor {
    CallbackFlowBuilder track(WorkConstraints constraints);

    boolean hasConstraint(WorkSpec spec);
}
