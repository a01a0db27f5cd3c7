package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin SuspendLambda, on {@link SuspendLambdaBase}: createCopy for create (a copy
 * for one run with its completion and argument), invokeSuspend (the body).
 */
public abstract class SuspendLambda extends SuspendLambdaBase {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation createCopy(Continuation completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public final Continuation<?> create(Continuation<?> completion, Object value) {
        return createCopy(completion, value);
    }

    @Override
    public final Object runState(Object result) {
        return invokeSuspend(result);
    }
}
