package unnamed;

/** Kotlin numeric helpers under the name the code uses. */
public final class MathUtils {
    /** mapCapacity: the HashMap capacity that holds the expected number of entries. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
