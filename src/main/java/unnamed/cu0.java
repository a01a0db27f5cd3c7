package unnamed;

/** kotlinx Incomplete (a job state) as the merged library lambdas name it (not reached by the app). */
public interface cu0 {
    /** isActive */
    boolean b();

    /** the state's node list */
    el1 d();
}
