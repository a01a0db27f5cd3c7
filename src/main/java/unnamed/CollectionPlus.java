package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin collection helpers: plus. */
public final class CollectionPlus {
    public static ArrayList plus(Collection list, Iterable elements) {
        return ListOps.plus(list, elements);
    }
}
