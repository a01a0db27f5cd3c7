package unnamed;

/** EmptyCoroutineContext under its obfuscated holder name: f. */
public final class ce0 {
    public static final kotlin.coroutines.CoroutineContext f = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
