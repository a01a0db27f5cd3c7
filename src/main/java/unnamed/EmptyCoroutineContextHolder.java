package unnamed;

/** EmptyCoroutineContext: f. */
public final class EmptyCoroutineContextHolder {
    public static final kotlin.coroutines.CoroutineContext EMPTY = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
