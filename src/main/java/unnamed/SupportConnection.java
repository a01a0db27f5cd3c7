package unnamed;

import androidx.sqlite.SQLiteConnection;

/** Room's SupportSQLiteConnection as the library copy in Migration names it (not reached by the app). */
public final class SupportConnection extends SqlDatabase {
    public final SupportDatabase database;

    public SupportConnection(SQLiteConnection connection, SupportDatabase database) {
        super(connection);
        this.database = database;
    }
}
