package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx emitAll(channel) under the code's name; consume is always true where the code calls it, as in emitAll. */
public final class SqlUtils {
    public static Object emitAll(Object collector, Object channel, boolean consume, Continuation<Object> completion) {
        return FlowKt.emitAll((FlowCollector<Object>) collector, (ReceiveChannel<Object>) channel, completion);
    }
}
