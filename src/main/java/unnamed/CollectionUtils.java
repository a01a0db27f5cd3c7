package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Kotlin, kotlinx and Room top-level functions that R8 pooled under one holder name. */
public final class CollectionUtils {
    /** kotlin.collections.listOf. */
    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    /** kotlinx Channel(capacity, onBufferOverflow) (mask 4: no onUndeliveredElement). */
    public static Channel<Object> newChannel(int capacity, int mask, BufferOverflow overflow) {
        return ChannelKt.Channel(capacity, overflow, null);
    }

    /** Room's DBUtil.performSuspending, with the continuation first as the code passes it. */
    public static Object performSuspending(Continuation<Object> completion, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1<Object, Object> block) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, (Function1) block, completion);
    }
}
