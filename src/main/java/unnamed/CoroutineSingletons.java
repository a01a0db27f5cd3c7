package unnamed;

/** The suspended marker under another name: see {@link CoroutineState}. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;
}
