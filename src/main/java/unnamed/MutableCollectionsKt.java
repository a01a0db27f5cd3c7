/*
 * Forwards to Kotlin's CollectionsKt.addAll, swapping to its (target, elements) argument order.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers: addAll. */
public final class MutableCollectionsKt {
    public static boolean addAll(Iterable elements, Collection target) {
        return CollectionsKt.addAll(target, elements);
    }
}
