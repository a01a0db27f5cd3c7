package unnamed;

/** kotlinx.coroutines' ThreadContextKt under its obfuscated name: I is threadContextElements (library copy DelegatingNode, not reached by the app). */
public final class il {
    public static Object I(q30 context) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
