package unnamed;

/** kotlin's FunctionReferenceImpl under its obfuscated name (library copy CreateSegmentFunction, not reached by the app). */
public abstract class ho0 {
    public ho0(int arity, int flags, Class owner, String name, String signature) {
    }
}
