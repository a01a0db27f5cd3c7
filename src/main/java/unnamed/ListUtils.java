/*
 * Builds lists from arrays with Kotlin's helpers; both listOf names behave identically, each
 * dropping null entries, so [a, null, b] becomes [a, b].
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin.collections list builders under the name the code uses. */
public final class ListUtils {
    public static <T> List<T> listOfNotNull(T[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static <T> List<T> listOfNonNull(T[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }
}
