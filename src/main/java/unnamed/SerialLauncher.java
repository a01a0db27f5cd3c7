package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs its work one run at a time: a launch stops the previous run and waits for its end first (LoaderTask kind 3). */
public final class SerialLauncher {
    /** The job of the latest run. */
    public final AtomicReference activeJob = new AtomicReference(null);
    /** The work of a run: a suspend () -> Unit. */
    public final Function1 work;

    public SerialLauncher(Function1 work) {
        this.work = work;
    }
}
