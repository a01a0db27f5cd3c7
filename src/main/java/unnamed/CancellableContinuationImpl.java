package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx CancellableContinuationImpl: nameString and getContinuationCancellationCause (library copy, not reached by the app). */
public abstract class CancellableContinuationImpl {
    public CancellableContinuationImpl(int resumeMode, Continuation<?> delegate) {
    }

    public abstract String nameString();

    public abstract Throwable getContinuationCancellationCause(JobSupport parent);
}
