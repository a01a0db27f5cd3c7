package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends dp {
    public final kx job;

    public AwaitContinuation(Continuation continuation, kx job) {
        super(1, continuation);
        this.job = job;
    }

    @Override
    public final String B() {
        return "AwaitContinuation";
    }

    /**
     * The cause is picked in order: a dz0 state's c() if non-null, then an nx state's a, then the
     * parent's cause.
     */
    @Override
    public final Throwable t(ez0 parent) {
        Object state = this.job.O();
        if (state instanceof dz0) {
            Throwable throwable = ((dz0) state).c();
            if (throwable != null) {
                return throwable;
            }
        }

        if (state instanceof nx) {
            Throwable cause = ((nx) state).a;
            return cause;
        }

        return parent.t();
    }
}
