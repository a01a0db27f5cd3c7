package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers. */
public final class CollectionHelpers {
    /** listOf(elements). */
    public static List I(Object[] items) {
        return Arrays.asList(items);
    }

    /** createListBuilder. */
    public static ListBuilder s() {
        return new ListBuilder();
    }

    /** build of a list builder: the list itself. */
    public static ListBuilder m(ListBuilder builder) {
        return builder;
    }

    /** collectionSizeOrDefault. */
    public static int p(Iterable items, int fallback) {
        return CollectionUtils.collectionSizeOrDefault(items, fallback);
    }

    /** asCoroutineDispatcher (not reached by the app). */
    public static Object w(Object executor) {
        throw new UnsupportedOperationException();
    }

    /** listOf(element). */
    public static List H(Object element) {
        return CollectionsKt.listOf(element);
    }
}
