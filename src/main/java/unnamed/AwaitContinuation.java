/*
 * Suspends a caller that waits on a CompletableDeferredImpl. As a cancellable continuation it
 * names itself AwaitContinuation in debug strings. When cancelled, it reports a cause taken from
 * the awaited job's state, and falls back to the parent's cancellation exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends CancellableContinuationImpl {
    public final CompletableDeferredImpl job;

    public AwaitContinuation(Continuation continuation, CompletableDeferredImpl job) {
        super(1, continuation);
        this.job = job;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    /**
     * The cause is picked in order: a FinishingJobState state's getRootCause() if non-null, then an CompletedExceptionally state's cause, then the
     * parent's cause.
     */
    @Override
    public final Throwable getContinuationCancellationCause(JobSupport parent) {
        // The job's state is read once, so both checks below look at the same snapshot.
        Object state = this.job.getState();
        if (state instanceof FinishingJobState) {
            Throwable throwable = ((FinishingJobState) state).getRootCause();
            if (throwable != null) {
                return throwable;
            }
        }

        // A FinishingJobState whose root cause is null falls through to this check and then to the
        // parent.
        if (state instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) state).cause;
            return cause;
        }

        return parent.getCancellationException();
    }
}
