package unnamed;

/** Kotlin's FunctionReferenceImpl under its obfuscated name, with the merged lambda's kind (library copy, not reached by the app). */
public final class al0 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public al0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
