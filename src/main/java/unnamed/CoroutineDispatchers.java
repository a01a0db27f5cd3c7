package unnamed;

/** kotlinx Dispatchers: h = IO. */
public final class CoroutineDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher h = kotlinx.coroutines.Dispatchers.getIO();
}
