package unnamed;

/** SuspendLambda under its obfuscated name: p creates the run, s is its body (SuspendLambdaBase's create and runState). */
public abstract class qm2 extends SuspendLambdaBase implements u20 {
    public qm2(int arity, u20 completion) {
        super(arity, completion);
    }

    public abstract u20 p(u20 completion, Object value);

    public abstract Object s(Object result);

    @Override
    public kotlin.coroutines.Continuation<?> create(kotlin.coroutines.Continuation<?> completion, Object value) {
        return p((u20) completion, value);
    }

    @Override
    public Object runState(Object result) {
        return s(result);
    }
}
