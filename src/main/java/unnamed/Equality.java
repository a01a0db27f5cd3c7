package unnamed;

/** Intrinsics.areEqual under another name: see {@link Intrinsics}. */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
