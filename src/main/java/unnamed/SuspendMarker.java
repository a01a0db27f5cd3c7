package unnamed;

/** The suspended marker under another name: see {@link CoroutineState}. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;
}
