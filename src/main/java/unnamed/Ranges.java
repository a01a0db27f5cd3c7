package unnamed;

/** okhttp's checkOffsetAndCount under the name the code uses. */
public final class Ranges {
    public static void check(long arraySize, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arraySize, offset, count);
    }
}
