package unnamed;

/** kotlinx Dispatchers under its obfuscated name: h = IO. */
public final class s50 {
    public static final kotlinx.coroutines.CoroutineDispatcher h = kotlinx.coroutines.Dispatchers.getIO();
}
