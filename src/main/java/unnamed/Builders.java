package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx coroutine builders under the code's name: launch with its defaults mask (see CoroutineBuilderHelpers.launch), withContext with the continuation last. */
public final class Builders {
    public static Job launch(Object scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return CoroutineBuilderHelpers.launch((CoroutineScope) scope, context, start, (Function2) block, mask);
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation<Object> completion) {
        return BuildersKt.withContext(context, (Function2) block, completion);
    }
}
