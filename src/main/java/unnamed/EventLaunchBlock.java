package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The back-event coroutine body SyncController launches (library copy, not reached by the app). */
public final class EventLaunchBlock implements Function2<Object, Object, Object> {
    public EventLaunchBlock(SyncController owner, SelectionEvent event, Continuation<?> completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("library internals");
    }
}
