/*
 * Thin Java-callable forms of Kotlin collection functions, some with reordered or fixed arguments,
 * so check each signature against the Kotlin function before substituting one for the other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections operations under the name the code uses. */
public final class ListOps {
    /**
     * Copies list into a fresh ArrayList and appends the elements there, so the input collection
     * is left as it was.
     */
    public static <T> ArrayList<T> plus(Collection<? extends T> list, Iterable<? extends T> elements) {
        ArrayList<T> result = new ArrayList<>(list);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> list, T element) {
        ArrayList<T> result = new ArrayList<>(list);
        result.add(element);
        return result;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * The count comes first here, unlike Kotlin's take; take(2, [a, b, c]) gives [a, b].
     */
    public static <T> List<T> take(int count, Iterable<? extends T> items) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> takeLast(int count, List<? extends T> items) {
        return CollectionsKt.takeLast(items, count);
    }

    /**
     * Drops exactly one trailing element; an empty list stays empty.
     */
    public static <T> List<T> dropLast(List<? extends T> items) {
        return CollectionsKt.dropLast(items, 1);
    }

    /**
     * Throws NoSuchElementException on an empty list, where firstOrNull below returns null
     * instead.
     */
    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> Iterable<T> asIterable(Iterable<T> items) {
        return items;
    }

    /** joinToString(separator) with the default prefix, postfix and transform. */
    public static String joinToString(Iterable<?> items, CharSequence separator, Object prefix, Object postfix, Object transform, int defaultsMask) {
        // Only separator is used; a limit of -1 means nothing is truncated, so the "..." marker is
        // never added.
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
