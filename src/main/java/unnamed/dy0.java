package unnamed;

/** Intrinsics.areEqual under its obfuscated name: see {@link Intrinsics}. */
public final class dy0 {
    public static boolean l(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compose's invalidateDraw (library copies, not reached by the app). */
    public static void F(ue1 node) {
        throw new UnsupportedOperationException("library internals");
    }
}
