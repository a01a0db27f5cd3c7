package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under their obfuscated holder name: X = addAll. */
public final class ew {
    public static boolean X(Iterable elements, Collection target) {
        return CollectionsKt.addAll(target, elements);
    }
}
