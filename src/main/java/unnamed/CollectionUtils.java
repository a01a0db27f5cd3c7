package unnamed;

/** Kotlin collection helpers under the name the code uses. */
public final class CollectionUtils {
    /** collectionSizeOrDefault: the size of a collection, else the fallback. */
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
