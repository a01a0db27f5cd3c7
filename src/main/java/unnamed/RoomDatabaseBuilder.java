/*
 * Wraps a Room builder so calls can be chained on the wrapper: addMigrations returns the wrapper
 * itself, and build returns the finished database from the wrapped builder.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/** Room's RoomDatabase.Builder under the code's name. */
public final class RoomDatabaseBuilder {
    public final RoomDatabase.Builder<?> real;

    public RoomDatabaseBuilder(RoomDatabase.Builder<?> real) {
        this.real = real;
    }

    public RoomDatabaseBuilder addMigrations(Migration... migrations) {
        real.addMigrations(migrations);
        return this;
    }

    public Object build() {
        return real.build();
    }
}
