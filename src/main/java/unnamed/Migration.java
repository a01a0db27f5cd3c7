/*
 * Base for a schema migration between two versions, stored as bytes, so 300 becomes 44. migrate2
 * handles only a SupportConnection and forwards its wrapped database to migrate3. Subclasses must
 * override one of the two, because both defaults end in MissingOverrideError.
 */
package unnamed;

public abstract class Migration {
    public final byte endVersion;
    public final byte startVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }

    public void migrate3(SupportDatabase connection) {
        connection.getClass();
        throw new MissingOverrideError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    public void migrate2(SqlDatabase sqlDriver) {
        sqlDriver.getClass();
        if (!(sqlDriver instanceof SupportConnection)) {
            throw new MissingOverrideError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrate3(((SupportConnection) sqlDriver).database);
    }
}
