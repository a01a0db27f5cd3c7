package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Kotlin, kotlinx and Room top-level functions pooled under one holder name (listOf, asList,
 * mutableListOf, collectionSizeOrDefault, Channel, Room's performSuspending...), and the settings
 * items' trailing slots.
 */
public final class CollectionUtils {
    /** The trailing chevron of the settings items that open something. */
    public static final ComposableFunction arrowSlot = new TrailingSlot();
    public static final ComposableFunction actionSlot = arrowSlot;
    public static final ComposableFunction EMPTY_FEEDBACK = arrowSlot;
    public static final ComposableFunction EMPTY_LICENCES = arrowSlot;

    /** kotlin.collections.listOf. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static ArrayList<Object> mutableListOf(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** collectionSizeOrDefault: the size of a collection, else the fallback. */
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** kotlinx Channel(capacity, onBufferOverflow) (mask 4: no onUndeliveredElement). */
    public static Channel<Object> newChannel(int capacity, int mask, BufferOverflow overflow) {
        return ChannelKt.Channel(capacity, overflow, null);
    }

    /** Room's DBUtil.performSuspending, with the continuation first as the code passes it. */
    public static Object performSuspending(Continuation<Object> completion, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1<Object, Object> block) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, (Function1) block, completion);
    }

    /** Room's DBUtil.performBlocking. */
    public static Object runDatabaseCall(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }
}
