package unnamed;

/** kotlin.coroutines.Continuation under its obfuscated name (the code's suspend lambdas take and give it). */
public interface u20 extends kotlin.coroutines.Continuation<Object> {
    /** The context in the merged code's own form (q30), as the library copy DelegatingNode reads it (not reached by the app). */
    default q30 e() {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
