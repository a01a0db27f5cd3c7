package unnamed;

/** kotlinx CoroutineStart as the merged library lambdas name it (not reached by the app). */
public enum MergedCoroutineStart {
    UNDISPATCHED
}
