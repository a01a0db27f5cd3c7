package unnamed;

/** kotlinx Incomplete (a job state) as the merged library lambdas name it (not reached by the app). */
public interface IncompleteJobState {
    /** isActive */
    boolean isActive();

    /** the state's node list */
    JobNodeList getList();
}
