package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx coroutine builders under their obfuscated holder name: R = launch$default, c0 = unboxState. */
public final class c50 {
    /** launch; bit 0 of defaults takes the empty context, bit 1 the default start. */
    public static Job R(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** withContext in its merged form (not reached by the app). */
    public static Object e0(Object context, Object block) {
        throw new UnsupportedOperationException();
    }

    /** unboxState of a finished job (not reached by the app). */
    public static Object c0(Object state) {
        throw new UnsupportedOperationException();
    }
}
