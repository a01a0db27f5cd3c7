package unnamed;

/** kotlinx Dispatchers: a (Default) is read only into unused locals, so it holds no dispatcher. */
public final class DefaultDispatcherHolder {
    public static final CoroutineDispatcher a = null;
}
