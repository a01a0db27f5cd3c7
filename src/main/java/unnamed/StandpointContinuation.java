package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of the repository's discardPendingAttempt call. */
public final class StandpointContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StandpointEntity standpoint;
    public int savedInt;
    public final CaptureRepository repository;

    public StandpointContinuation(CaptureRepository captureRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = captureRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on each resume while keeping its lower bits, then re-enters
        // discardPendingAttempt with this.
        this.label |= Integer.MIN_VALUE;
        return this.repository.discardPendingAttempt(null, this);
    }
}
