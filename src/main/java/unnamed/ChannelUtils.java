package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/** kotlinx channel functions under the code's name (suspend ones take their continuation last). */
public final class ChannelUtils {
    public static Object awaitClose(Object producer, Object block, Continuation<Object> completion) {
        return ProduceKt.awaitClose((ProducerScope<?>) producer, (Function0) block, completion);
    }
}
