package unnamed;

import java.util.Collection;
import java.util.List;

/** kotlin.collections operations under another name: see {@link ListOps}. */
public final class CollectionOps {
    public static <T> List<T> concat(Collection<? extends T> list, Iterable<? extends T> elements) {
        return ListOps.plus(list, elements);
    }

    /** joinToString(separator) with the default prefix, postfix and transform. */
    public static String join(Iterable<?> items, CharSequence separator, Object prefix, Object postfix, Object transform, int defaultsMask) {
        return ListOps.joinToString(items, separator, prefix, postfix, transform, defaultsMask);
    }
}
