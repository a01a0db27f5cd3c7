package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers: X = addAll. */
public final class MutableCollectionsKt {
    public static boolean X(Iterable elements, Collection target) {
        return CollectionsKt.addAll(target, elements);
    }
}
