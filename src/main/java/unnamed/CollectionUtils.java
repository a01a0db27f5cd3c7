package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Kotlin collection helpers (listOf, asList, mutableListOf, collectionSizeOrDefault, throwIndexOverflow) and the settings items' trailing slots. */
public final class CollectionUtils {
    /** The trailing chevron of the settings items that open something. */
    public static final ComposableFunction arrowSlot = new TrailingSlot();
    public static final ComposableFunction actionSlot = arrowSlot;
    public static final ComposableFunction EMPTY_FEEDBACK = arrowSlot;
    public static final ComposableFunction EMPTY_LICENCES = arrowSlot;

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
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
}
