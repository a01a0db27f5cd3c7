package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx CoroutineScope functions under the code's name (suspend ones take their continuation last). */
public final class ScopeUtils {
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static Object coroutineScope(Object block, Continuation<Object> completion) {
        return CoroutineScopeKt.coroutineScope((Function2) block, completion);
    }
}
