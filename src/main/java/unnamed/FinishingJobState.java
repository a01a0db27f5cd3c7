package unnamed;

/** kotlinx JobSupport.Finishing: getRootCause gives rootCause (library copy, not reached by the app). */
public abstract class FinishingJobState {
    public abstract Throwable getRootCause();
}
