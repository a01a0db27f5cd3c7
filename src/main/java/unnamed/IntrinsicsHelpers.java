package unnamed;

/** Intrinsics.areEqual: see {@link Intrinsics}. */
public final class IntrinsicsHelpers {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compose's invalidateDraw (library copies, not reached by the app). */
    public static void invalidateDraw(ModifierNodeBase node) {
        throw new UnsupportedOperationException("library internals");
    }
}
