package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx CancellableContinuationImpl: B = nameString, t = getContinuationCancellationCause (library copy, not reached by the app). */
public abstract class CancellableContinuationImpl {
    public CancellableContinuationImpl(int resumeMode, Continuation<?> delegate) {
    }

    public abstract String B();

    public abstract Throwable t(JobSupport parent);
}
