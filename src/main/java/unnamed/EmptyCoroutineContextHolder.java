package unnamed;

/** EmptyCoroutineContext: f. */
public final class EmptyCoroutineContextHolder {
    public static final kotlin.coroutines.CoroutineContext f = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
