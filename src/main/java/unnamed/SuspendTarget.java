package unnamed;

import kotlin.coroutines.Continuation;

/** The suspending await that SuspendStateMachine (library copy) re-enters. */
public interface SuspendTarget {
    Object await(boolean started, Continuation<Object> continuation);
}
