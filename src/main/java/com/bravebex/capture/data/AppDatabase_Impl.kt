/*
 * Implements AppDatabase for Room directly. It builds the single DAO lazily and opens the file
 * through a RoomOpenDelegate that creates or drops every table named in TABLES. At each open it
 * turns on foreign keys and starts invalidation tracking over those same tables.
 */
package com.bravebex.capture.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import unnamed.CaptureDao

/**
 * What Room's compiler generates for AppDatabase (no annotation processor runs in this build): the open
 * delegate that creates the schema, the invalidation tracker over the tables, and the DAO.
 */
class AppDatabase_Impl : AppDatabase() {
    private val dao by lazy { CaptureDao(this) }

    override fun captureDao() = dao

    /**
     * Both identity hashes are the fixed IDENTITY, and onValidateSchema reports every schema as
     * valid, so the columns on disk are never compared with TABLES.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(VERSION, IDENTITY, IDENTITY) {
        override fun createAllTables(connection: SQLiteConnection) = createTables(connection)

        override fun dropAllTables(connection: SQLiteConnection) =
            TABLES.keys.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            // Runs per connection because SQLite leaves foreign keys off by default, and every ON
            // DELETE CASCADE in TABLES relies on them.
            connection.execSQL("PRAGMA foreign_keys = ON")
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    override fun createInvalidationTracker() =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES.keys.toTypedArray())

    override fun clearAllTables() = performClear(true, *TABLES.keys.toTypedArray())

    private companion object {
        const val IDENTITY = "capture-db-8"
    }
}
