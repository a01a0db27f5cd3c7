package unnamed;

/** kotlin's FunctionReferenceImpl (library copy CreateSegmentFunction, not reached by the app). */
public abstract class FunctionReferenceBase {
    public FunctionReferenceBase(int arity, int flags, Class owner, String name, String signature) {
    }
}
