/*
 * Defines the Room schema as raw SQL column lists rather than entity annotations. TABLES maps each
 * table name to its column definitions, createTables runs CREATE TABLE IF NOT EXISTS for each one,
 * and columns takes each column's name from those definitions. Every migration step, MIGRATION_1
 * through MIGRATION_7, is an AppConstants whose migrate reruns createTables, so an older file
 * gains the tables it lacks. AppDatabase_Impl uses TABLES and createTables to create, drop and
 * track tables, so an entry added to TABLES reaches all three.
 */
package com.bravebex.capture.data

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import unnamed.AppConstants
import unnamed.CaptureDao

/** The app's Room database capture.db: sessions, segments, standpoints, shots, tags and route points. */
abstract class AppDatabase : RoomDatabase() {
    /**
     * AppDatabase_Impl returns one lazily built instance on every call.
     */
    abstract fun captureDao(): CaptureDao

    companion object {
        /**
         * Schema version given to the open delegate. The seven steps below raise a file one
         * version at a time, from n to n + 1, up to this number.
         */
        const val VERSION = 8

        /** Each table's column definitions, in the order SELECT * returns them. */
        @JvmField
        val TABLES = linkedMapOf(
            "capture_sessions" to "id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, createdAt INTEGER NOT NULL, " +
                "updatedAt INTEGER NOT NULL, remoteProjectId TEXT, remoteExperienceId TEXT, remoteSpaceId TEXT, " +
                "standpointRadiusM REAL NOT NULL, gpsLat REAL, gpsLon REAL, gpsAltitudeM REAL, gpsAccuracyM REAL, " +
                "gpsSamples INTEGER NOT NULL, revision INTEGER NOT NULL, syncedRevision INTEGER NOT NULL, " +
                "lastSyncError TEXT, lastSyncMessage TEXT, lastSyncErrorAt INTEGER",
            "segments" to "id TEXT NOT NULL PRIMARY KEY, sessionId TEXT NOT NULL $SESSION_FK, `index` INTEGER NOT NULL, " +
                "startedAt INTEGER NOT NULL, northOffsetDeg REAL, northSpreadDeg REAL, northSamples INTEGER NOT NULL, " +
                "declinationApplied INTEGER NOT NULL, alignment TEXT NOT NULL, anchorStandpointId TEXT, anchorArX REAL, " +
                "anchorArY REAL, anchorArZ REAL, anchorRefSegmentId TEXT, anchorRefX REAL, anchorRefY REAL, anchorRefZ REAL",
            "standpoints" to "id TEXT NOT NULL PRIMARY KEY, sessionId TEXT NOT NULL $SESSION_FK, segmentId TEXT NOT NULL, " +
                "sequence INTEGER NOT NULL, name TEXT NOT NULL, zone TEXT, floorLevel INTEGER NOT NULL, arX REAL NOT NULL, " +
                "arY REAL NOT NULL, arZ REAL NOT NULL, positionSpreadM REAL NOT NULL, cameraHeightM REAL, floorArY REAL, " +
                "floorAreaM2 REAL, heightSource TEXT, wallsJson TEXT, version INTEGER NOT NULL, pendingVersion INTEGER, " +
                "status TEXT NOT NULL, previewPath TEXT, serverStage TEXT, serverVersion INTEGER, serverFailure TEXT, " +
                "serverRetryable INTEGER NOT NULL, remote INTEGER NOT NULL, remoteVersion INTEGER, " +
                "createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL",
            "shots" to "id TEXT NOT NULL PRIMARY KEY, " +
                "standpointId TEXT NOT NULL REFERENCES standpoints(id) ON DELETE CASCADE, version INTEGER NOT NULL, " +
                "targetId INTEGER NOT NULL, ring INTEGER NOT NULL, filePath TEXT NOT NULL, bytes INTEGER NOT NULL, " +
                "width INTEGER NOT NULL, height INTEGER NOT NULL, fx REAL NOT NULL, fy REAL NOT NULL, cx REAL NOT NULL, " +
                "cy REAL NOT NULL, qx REAL NOT NULL, qy REAL NOT NULL, qz REAL NOT NULL, qw REAL NOT NULL, " +
                "px REAL NOT NULL, py REAL NOT NULL, pz REAL NOT NULL, yawDeg REAL NOT NULL, pitchDeg REAL NOT NULL, " +
                "rollDeg REAL NOT NULL, depthPath TEXT, depthWidth INTEGER, depthHeight INTEGER, sharpness REAL, " +
                "meanLuma REAL, clippedHigh REAL, clippedLow REAL, exposureTimeNs INTEGER, iso INTEGER, headingDeg REAL, " +
                "capturedAt INTEGER NOT NULL, uploadState TEXT NOT NULL, uploadUrl TEXT, uploadedBytes INTEGER NOT NULL, " +
                "uploadError TEXT",
            "tags" to "id TEXT NOT NULL PRIMARY KEY, sessionId TEXT NOT NULL $SESSION_FK, segmentId TEXT, standpointId TEXT, " +
                "type TEXT NOT NULL, title TEXT NOT NULL, text TEXT, url TEXT, mediaPath TEXT, arX REAL, arY REAL, " +
                "arZ REAL, createdAt INTEGER NOT NULL, uploadState TEXT NOT NULL",
            "route_points" to "rowId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, sessionId TEXT NOT NULL $SESSION_FK, " +
                "segmentId TEXT NOT NULL, t INTEGER NOT NULL, arX REAL NOT NULL, arY REAL NOT NULL, arZ REAL NOT NULL",
        )

        /** A column's name as the first word of its definition. */
        fun columns(table: String) = TABLES.getValue(table).split(", ").map { it.substringBefore(' ').trim('`') }

        /**
         * Because of IF NOT EXISTS, running this on a file that already has every table does
         * nothing, which lets each migration step call it. A table that already exists is left as
         * it is, so a column added to TABLES appears only in tables created after that. Tables are
         * created in TABLES' insertion order, starting with capture_sessions.
         */
        fun createTables(connection: SQLiteConnection) =
            TABLES.forEach { (table, columns) -> connection.execSQL("CREATE TABLE IF NOT EXISTS `$table` ($columns)") }

        /**
         * MIGRATION_n takes version n to n + 1. For example, MIGRATION_1 goes from 1 to 2 and
         * MIGRATION_7 goes from 7 to 8, which equals VERSION.
         */
        @JvmField val MIGRATION_1 = AppConstants(1)
        @JvmField val MIGRATION_2 = AppConstants(2)
        @JvmField val MIGRATION_3 = AppConstants(3)
        @JvmField val MIGRATION_4 = AppConstants(4)
        @JvmField val MIGRATION_5 = AppConstants(5)
        @JvmField val MIGRATION_6 = AppConstants(6)
        @JvmField val MIGRATION_7 = AppConstants(7)
    }
}

/**
 * Appended to the sessionId column of segments, standpoints, tags and route_points, so deleting a
 * session row removes their rows too. SQLite applies this only while foreign_keys is on, which
 * onOpen in AppDatabase_Impl sets.
 */
private const val SESSION_FK = "REFERENCES capture_sessions(id) ON DELETE CASCADE"
