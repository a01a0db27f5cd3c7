package unnamed;

import androidx.sqlite.SQLiteConnection;

/** SqlDatabase under its obfuscated name: I(sql) prepares. */
public final class h42 extends SqlDatabase {
    public h42(SQLiteConnection connection) {
        super(connection);
    }

    public j42 I(String sql) {
        return new j42(connection.prepare(sql));
    }
}
