package unnamed;

/** kotlinx CompletableDeferred (JobSupport) as the merged library lambdas name it (not reached by the app): initParentJob, state (getState), getCancellationException. */
public class JobSupport {
    public final void initParentJob(Object parent) {
        throw new UnsupportedOperationException();
    }

    public Throwable getCancellationException() {
        throw new UnsupportedOperationException();
    }

    public final Object getState() {
        throw new UnsupportedOperationException();
    }
}
