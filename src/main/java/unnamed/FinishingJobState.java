package unnamed;

/** kotlinx JobSupport.Finishing: c = rootCause (library copy, not reached by the app). */
public abstract class FinishingJobState {
    public abstract Throwable getRootCause();
}
