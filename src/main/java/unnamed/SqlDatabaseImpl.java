package unnamed;

import androidx.sqlite.SQLiteConnection;

/** SqlDatabase: I(sql) prepares. */
public final class SqlDatabaseImpl extends SqlDatabase {
    public SqlDatabaseImpl(SQLiteConnection connection) {
        super(connection);
    }

    public SqlStatementImpl I(String sql) {
        return new SqlStatementImpl(connection.prepare(sql));
    }
}
