package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin collection helpers: o0 = plus. */
public final class CollectionPlus {
    public static ArrayList o0(Collection list, Iterable elements) {
        return ListOps.plus(list, elements);
    }
}
