package unnamed;

/** Compose's Size equality on packed sizes (library copy, not reached by the app). */
public final class PackedSizeEquality {
    public static boolean sizeEquals(long first, long second) {
        return first == second;
    }
}
