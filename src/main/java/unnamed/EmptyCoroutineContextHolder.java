package unnamed;

/** EmptyCoroutineContext: EMPTY. */
public final class EmptyCoroutineContextHolder {
    public static final kotlin.coroutines.CoroutineContext EMPTY = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
