package unnamed;

/** Library helpers: Compose's updateChangedFlags and invalidateShape. */
public final class LibraryHelpers {
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Compose's invalidation of a node whose shape changed (library copies, not reached by the app). */
    public static void invalidateShape(ModifierNodeBase node) {
        throw new UnsupportedOperationException("library internals");
    }
}
