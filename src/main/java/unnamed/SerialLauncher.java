package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Runs its work one run at a time: a launch stops the previous run and waits for its end first (LoaderTask kind 3). */
public final class SerialLauncher {
    /** The job of the latest run. */
    public final AtomicReference activeJob = new AtomicReference(null);
    /** The work of a run: a suspend () -> Unit. */
    public final Function1 work;

    public SerialLauncher(Function1 work) {
        this.work = work;
    }

    /** Launches a run in scope; gives Boolean false when another run took the slot meanwhile. */
    public final Object launchIn(CoroutineScope scope, Continuation continuation) {
        return new LoaderTask(this, null, (byte) 3).h(scope, continuation);
    }
}
