package unnamed;

/** kotlinx Dispatchers: DEFAULT is read only into unused locals, so it holds no dispatcher. */
public final class DefaultDispatcherHolder {
    public static final CoroutineDispatcher DEFAULT = null;
}
