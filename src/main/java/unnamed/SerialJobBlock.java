/*
 * A suspend lambda written as an explicit state machine. invokeSuspend resumes at the step
 * recorded in label, so when a suspending call returns the suspended marker, it returns that
 * marker and is re-entered later with the call's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** The body of a SerialLauncher run (kind 2): cancels and joins the previous run, then does the launcher's work. */
public final class SerialJobBlock extends SuspendLambda implements BinaryFunction {
    private final Job previous;
    private final SerialLauncher launcher;
    private final byte kind;
    /** 0 at the start, 1 after the previous run ended, 2 after the work. */
    private int label;

    public SerialJobBlock(Job previous, SerialLauncher launcher, Continuation completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object call(Object scope, Object completion) {
        // Each call builds a fresh copy bound to the given completion and starts it, so one
        // instance's label never serves two runs.
        return ((SerialJobBlock) createCopy((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation createCopy(Continuation completion, Object value) {
        return new SerialJobBlock(previous, launcher, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            label = 1;
            // The label is advanced before suspending so re-entry skips straight to the work; with
            // no previous job, this step is passed at once.
            if (previous != null && JobKt.cancelAndJoin(previous, this) == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            label = 2;
            if (launcher.work.invoke(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
