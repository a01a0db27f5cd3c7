package unnamed;

/** Kotlin numeric helpers under the name the code uses. */
public final class MathUtils {
    /** mapCapacity: the HashMap capacity that holds the expected number of entries. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pairs): the pairs' first values mapped to their second values, in order. */
    public static java.util.Map mapOf(Point[] pairs) {
        java.util.Map<Object, Object> map = new java.util.LinkedHashMap<>(mapCapacity(pairs.length));
        for (Point pair : pairs) map.put(pair.first, pair.second);
        return map;
    }

    /** Size.width of a packed Size (the high 32 bits hold the width's float bits). */
    public static float unpackWidth(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    /** Kotlin's areEqual under the name the library copy MultiContentMeasurePolicy uses. */
    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
