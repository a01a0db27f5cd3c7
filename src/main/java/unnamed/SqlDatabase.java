package unnamed;

import androidx.sqlite.SQLiteConnection;

/** androidx.sqlite SQLiteConnection under the name the code uses. */
public class SqlDatabase {
    public final SQLiteConnection connection;

    public SqlDatabase(SQLiteConnection connection) {
        this.connection = connection;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(connection.prepare(sql));
    }
}
