package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend call whose frame is CreateContinuation; its body is not here (not reached by the app). */
public final class SessionRunner {
    public static Object execute(Object a, Object b, Object c, Object d, Object e, long f, Continuation<?> completion) {
        throw new UnsupportedOperationException("library internals");
    }
}
