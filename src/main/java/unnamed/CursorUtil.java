package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/** Room's statement column lookups (SQLiteStatementUtil) under the name the code uses. */
public final class CursorUtil {
    public static int columnIndexOf(SqlStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement.statement, name);
    }

    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, name);
    }

    /** Library body of DbQueryTask mode 11, not reached by the app. */
    public static void cancel(ScheduledTask task) {
        throw new UnsupportedOperationException();
    }

    /** Compose's invalidateSemantics(node), as the library copy TextStyleElement calls it (not reached by the app). */
    public static void invalidateSemantics(ModifierNodeBase node) {
        throw new UnsupportedOperationException("library internals");
    }
}
