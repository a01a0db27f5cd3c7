package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers. */
public final class CollectionHelpers {
    /** listOf(elements). */
    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    /** createListBuilder. */
    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    /** build of a list builder: the list itself. */
    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }

    /** asCoroutineDispatcher (not reached by the app). */
    public static Object asCoroutineDispatcher(Object executor) {
        throw new UnsupportedOperationException();
    }

    /** listOf(element). */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
