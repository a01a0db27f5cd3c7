package unnamed;

/** Kotlin's FunctionReferenceImpl, with the merged lambda's kind (library copy, not reached by the app). */
public final class MergedFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public MergedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
