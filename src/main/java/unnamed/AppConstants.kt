package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.bravebex.capture.data.AppDatabase

/**
 * AppDatabase's migration from version n to n + 1 (MIGRATION_n), under the name ServiceProvider gives
 * it. The earlier schemas are not kept: a step creates the tables an older file lacks.
 */
class AppConstants(from: Int) : Migration(from, from + 1) {
    override fun migrate(connection: SQLiteConnection) = AppDatabase.createTables(connection)
}
