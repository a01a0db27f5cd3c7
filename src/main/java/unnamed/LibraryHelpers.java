package unnamed;

/** Library helpers: B is Room's getColumnIndexOrThrow, U Compose's updateChangedFlags. */
public final class LibraryHelpers {
    public static int B(SqlStatement statement, String name) {
        return CursorUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int U(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Compose's invalidation of a node whose shape changed (library copies, not reached by the app). */
    public static void H(ModifierNodeBase node) {
        throw new UnsupportedOperationException("library internals");
    }
}
