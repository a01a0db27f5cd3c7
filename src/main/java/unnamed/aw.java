package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under their obfuscated holder name. */
public final class aw {
    /** listOf(elements). */
    public static List I(Object[] items) {
        return Arrays.asList(items);
    }

    /** createListBuilder. */
    public static n81 s() {
        return new n81();
    }

    /** build of a list builder: the list itself. */
    public static n81 m(n81 builder) {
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
