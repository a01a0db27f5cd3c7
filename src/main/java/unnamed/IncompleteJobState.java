package unnamed;

/** kotlinx Incomplete (a job state) as the merged library lambdas name it (not reached by the app). */
public interface IncompleteJobState {
    /** isActive */
    boolean b();

    /** the state's node list */
    JobNodeList d();
}
