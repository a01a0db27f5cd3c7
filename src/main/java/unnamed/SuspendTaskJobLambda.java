package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A merged library lambda (the two jobs SuspendTask's default kind launches); its bodies are not here
 * and the library does this work, so it is declared without behaviour.
 */
public final class SuspendTaskJobLambda implements Function2<Object, Object, Object> {
    public SuspendTaskJobLambda(PairedJobInput first, SecondaryJobInput second, Continuation<Object> completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
