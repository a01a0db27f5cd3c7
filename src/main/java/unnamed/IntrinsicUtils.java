/*
 * Static Java access to kotlin's intercepted, which gives the continuation wrapped by its
 * context's interceptor, or itself when there is none.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin.coroutines.intrinsics under the code's name. */
public final class IntrinsicUtils {
    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
