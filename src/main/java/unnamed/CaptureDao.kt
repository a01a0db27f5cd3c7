/*
 * Most reads and writes here go through run, which gives a block a Room SQLiteConnection inside
 * performSuspending. Reads run read-only and writes run inside a transaction. Reads either send an
 * opcode with one string to CaptureDbWork, send a mode to DbQueryTask, or call RowLoader or
 * TaggedFunction. Writes either go through the insert, update and upsert adapters built at the
 * bottom or through exec with raw SQL. Each table's adapters share one column list, taken from
 * AppDatabase.columns, which the entity's values lambda must follow by position. observeSummaries
 * and observeStands use createFlow, so their query reruns whenever one of the named tables
 * changes.
 */
package unnamed

import kotlin.Unit
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravebex.capture.data.AppDatabase
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of capture.db, as Room would generate it: reads run the app's query bodies
 * (CaptureDbWork opcodes, DbQueryTask modes, RowLoader) on a Room connection; writes bind the rows as
 * parameters through Room's entity adapters.
 */
@Suppress("UNCHECKED_CAST")
class CaptureDao(@JvmField val database: RoomDatabase) {
    /**
     * The block's result is cast unchecked to R. A wrong type argument at a call site therefore
     * fails with a ClassCastException where the caller uses the value, not here.
     */
    private suspend fun <R> run(write: Boolean, block: (SQLiteConnection) -> Any?): R =
        performSuspending(database, !write, write) { block(it) as R }

    /**
     * opcode is narrowed with toByte; every opcode used here lies between 2 and 20. write defaults
     * to false, so each data-changing opcode (6, 8, 18, 19, 20) must pass true.
     */
    private suspend fun <R> runOpcode(opcode: Int, value: String, write: Boolean = false): R =
        run(write) { CaptureDbWork(value, opcode.toByte()).execute(SqlDatabase(it)) }

    /**
     * Always a read. The modes used through it are 2, 3 and 6, and observeSummaries uses mode 4
     * directly.
     */
    private suspend fun <R> mode(mode: Int): R = run(false) { DbQueryTask(mode.toByte()).execute(SqlDatabase(it)) }

    /**
     * Binds args in order, steps once and closes the statement through use. Any result rows are
     * discarded, so it suits UPDATE and DELETE statements.
     */
    private suspend fun exec(sql: String, vararg args: Any?) {
        run<Unit>(true) { c -> c.prepare(sql).use { s -> s.bindAll(args.asList()); s.step() } }
    }

    // ── Sessions ──
    suspend fun insertSession(session: UploadSettings) = run<Unit>(true) { sessions.insert(it, session) }
    suspend fun updateSession(session: UploadSettings) = run<Unit>(true) { sessionUpdate.handle(it, session) }
    /**
     * getSession and find both look up a session by one string, but through different opcodes, 14
     * and 2.
     */
    suspend fun getSession(id: String): UploadSettings? = runOpcode(14, id)
    suspend fun find(id: String): UploadSettings? = runOpcode(2, id)
    suspend fun findSessionByRemoteId(remoteSpaceId: String): UploadSettings? = runOpcode(15, remoteSpaceId)
    suspend fun getAll(): List<UploadSettings> = mode(3)
    /**
     * Passes write as true so that the delete runs in a transaction and not on a read-only
     * connection.
     */
    suspend fun deleteSession(id: String) = runOpcode<Unit>(18, id, true)

    /** Marks a session changed: a new updatedAt and revision, so its manifest is synced again. */
    suspend fun touchSession(id: String, now: Long) =
        exec("UPDATE capture_sessions SET updatedAt = ?, revision = revision + 1 WHERE id = ?", now, id)

    /** The home list, newest first, again whenever one of its tables changes. */
    fun observeSummaries(): Flow<List<SessionSummary>> =
        createFlow(database, false, arrayOf("capture_sessions", "standpoints", "shots", "tags")) {
            // The tables passed to createFlow decide what reruns the query: adding one shot, for
            // example, rebuilds the whole summary list. The false argument means no transaction is
            // used.
            DbQueryTask(4.toByte()).execute(SqlDatabase(it)) as List<SessionSummary>
        }

    // ── Segments and route points ──
    suspend fun insertChartRecord(chart: ChartRecord) = run<Unit>(true) { TaggedFunction(this, chart, 15).invoke(SqlDatabase(it)) }
    suspend fun getChartsForSession(sessionId: String): List<ChartRecord> = runOpcode(17, sessionId)
    suspend fun getChartRecord(id: String): ChartRecord? = runOpcode(11, id)
    suspend fun closeOpenCharts(sessionId: String) = runOpcode<Unit>(6, sessionId, true)
    suspend fun clearSessionAlignment(sessionId: String) = runOpcode<Unit>(8, sessionId, true)
    /**
     * The parameter order follows the SQL placeholders, with id last; trueNorth is bound as 1 or 0
     * through bindAll.
     */
    suspend fun updateChartAlignment(degrees: Double, spread: Double, samples: Int, trueNorth: Boolean, id: String) =
        exec("UPDATE segments SET northOffsetDeg = ?, northSpreadDeg = ?, northSamples = ?, declinationApplied = ? WHERE id = ?",
            degrees, spread, samples, trueNorth, id)
    suspend fun upsertArtboard(point: RawLink) = run<Unit>(true) { TaggedFunction(this, point, 16).invoke(SqlDatabase(it)) }
    suspend fun getStandLinks(sessionId: String): List<RawLink> = runOpcode(10, sessionId)

    // ── Standpoints ──
    suspend fun upsertStandpoint(standpoint: StandpointEntity) = run<Unit>(true) { standpoints.upsert(SqlDatabase(it), standpoint) }
    suspend fun getStandpoint(id: String): StandpointEntity? = runOpcode(13, id)
    suspend fun getStands(sessionId: String): List<StandpointEntity> = runOpcode(12, sessionId)
    /**
     * Reruns only on changes to standpoints, so changes to shots or tags do not refresh it. It
     * uses opcode 12, the same as getStands.
     */
    fun observeStands(sessionId: String): Flow<List<StandpointEntity>> =
        createFlow(database, false, arrayOf("standpoints")) { CaptureDbWork(sessionId, 12).execute(SqlDatabase(it)) as List<StandpointEntity> }
    suspend fun deleteStandpoint(id: String) = runOpcode<Unit>(20, id, true)
    /**
     * CaptureDbWork returns the count untyped, and run casts it to Int unchecked.
     */
    suspend fun countStandpoints(sessionId: String): Int = runOpcode(9, sessionId)
    /**
     * RowLoader kind 1 with no argument; getUploadedShots uses kind 0 in the same way.
     */
    suspend fun getInterruptedStandpoints(): List<StandpointEntity> = run(false) { RowLoader(null, 1).call(SqlDatabase(it)) }
    suspend fun getAllStandpointIds(): List<String> = mode(6)
    suspend fun awaitingIds(): List<String> = mode(2)

    suspend fun countStandpointsNamed(sessionId: String, zone: String): Int = run(false) { TaggedFunction(sessionId, zone, 13).invoke(SqlDatabase(it)) }

    suspend fun findExistingStandpointIds(ids: List<String>): List<String> = run(false) {
        // Builds one placeholder per id, so three ids give IN (?,?,?). The ids are copied into an
        // ArrayList and bound by TaggedFunction kind 17.
        TaggedFunction("SELECT id FROM standpoints WHERE id IN (${ids.joinToString(",") { "?" }})", ArrayList(ids), 17).invoke(SqlDatabase(it))
    }

    // ── Shots ──
    suspend fun insertShot(shot: ShotEntity) = run<Unit>(true) { shots.insert(SqlDatabase(it), shot) }
    suspend fun pendingUploads(sessionId: String): List<ShotEntity> = runOpcode(3, sessionId)
    suspend fun getUploadedShots(): List<ShotEntity> = run(false) { RowLoader(null, 0).call(SqlDatabase(it)) }
    suspend fun deleteShot(id: String) = runOpcode<Unit>(19, id, true)
    suspend fun getTags(sessionId: String): List<Annotation> = runOpcode(7, sessionId)
    suspend fun insertTag(tag: Annotation) = run<Unit>(true) { TaggedFunction(this, tag, 18).invoke(SqlDatabase(it)) }

    /** After an upload: the shots the server holds are DONE, and the session is synced at [revision]. */
    suspend fun markUploaded(shotIds: List<String>, sessionId: String, revision: Long) {
        // Each id runs its own UPDATE. uploadedBytes is copied from the row's own bytes column, so
        // the upload reads as complete. An id with no matching row changes nothing.
        for (id in shotIds) exec("UPDATE shots SET uploadState = 'DONE', uploadedBytes = bytes, uploadError = NULL WHERE id = ?", id)
        exec("UPDATE capture_sessions SET syncedRevision = ?, lastSyncError = NULL, lastSyncMessage = NULL, " +
            "lastSyncErrorAt = NULL WHERE id = ?", revision, sessionId)
    }

    suspend fun updateServerStage(standpointId: String, stage: String) =
        exec("UPDATE standpoints SET serverStage = ? WHERE id = ?", stage, standpointId)

    /**
     * The arguments follow the placeholders, version first and standpointId second.
     */
    suspend fun deleteShotsForAttempt(version: Int, standpointId: String) =
        exec("DELETE FROM shots WHERE version = ? AND standpointId = ?", version, standpointId)

    /**
     * Runs shotsOf on a read-only connection from run.
     */
    suspend fun getShots(standpointId: String, version: Int): List<ShotEntity> = run(false) { c -> shotsOf(c, standpointId, version) }

    /** The shots of a standpoint's attempt, read on an open connection (CoroutineLambda 1's CaptureQuery). */
    fun shotsOf(c: SQLiteConnection, standpointId: String, version: Int): List<ShotEntity> =
        c.prepare("SELECT * FROM shots WHERE standpointId = ? AND version = ? ORDER BY targetId").use { s ->
            s.bindAll(listOf(standpointId, version))
            buildList {
                // Columns are read by position from 0 to 37, so the order of the shots table must
                // match ShotEntity's constructor and the shot adapter's value list. The text, int,
                // long and double helpers give null for NULL columns, while the get calls do not.
                while (s.step()) add(ShotEntity(s.getText(0), s.getText(1), s.getInt(2), s.getInt(3), s.getInt(4),
                    s.getText(5), s.getLong(6), s.getInt(7), s.getInt(8), s.getDouble(9), s.getDouble(10),
                    s.getDouble(11), s.getDouble(12), s.getDouble(13), s.getDouble(14), s.getDouble(15), s.getDouble(16),
                    s.getDouble(17), s.getDouble(18), s.getDouble(19), s.getDouble(20), s.getDouble(21), s.getDouble(22),
                    s.text(23), s.int(24), s.int(25), s.double(26), s.double(27), s.double(28), s.double(29),
                    s.long(30), s.int(31), s.double(32), s.getLong(33), Converters.toUploadState(s.getText(34)),
                    s.text(35), s.getLong(36), s.text(37)))
            }
        }

    // ── Entity adapters: a row's values in its table's column order; TaggedFunction 12-18 write through the public ones ──
    private val sessions = inserter<UploadSettings>("capture_sessions") {
        // This list must match AppDatabase.columns("capture_sessions") in order and length,
        // because createQuery takes the column names from there and bind takes the values from
        // here by position.
        listOf(it.id, it.name, it.createdAt, it.updatedAt, it.remoteProjectId, it.remoteExperienceId, it.remoteSpaceId,
            it.standpointRadiusM, it.gpsLat, it.gpsLon, it.gpsAltitudeM, it.gpsAccuracyM, it.gpsSamples, it.revision,
            it.syncedRevision, it.lastSyncError, it.lastSyncMessage, it.lastSyncErrorAt)
    }
    /**
     * Updates reuse the insert adapter's columns and values, then bind the id again for the WHERE
     * clause.
     */
    private val sessionUpdate = updater("capture_sessions", "id", sessions, UploadSettings::id)
    /**
     * charts has no upserter, so only insert may be called on it; the same holds for annotations.
     */
    @JvmField val charts = DbWriter(inserter<ChartRecord>("segments") {
        listOf(it.id, it.sessionId, it.index, it.startedAt, it.northOffsetDeg, it.northSpreadDeg, it.northSamples,
            it.declinationApplied, it.alignment, it.anchorStandpointId, it.anchorArX, it.anchorArY, it.anchorArZ,
            it.anchorRefSegmentId, it.anchorRefX, it.anchorRefY, it.anchorRefZ)
    })
    private val standpointInsert = inserter<StandpointEntity>("standpoints") {
        listOf(it.id, it.sessionId, it.segmentId, it.sequence, it.name, it.zone, it.floorLevel, it.arX, it.arY, it.arZ,
            it.positionSpreadM, it.cameraHeightM, it.floorArY, it.floorAreaM2, it.heightSource, it.wallsJson, it.version,
            it.pendingVersion, it.status, it.previewPath, it.serverStage, it.serverVersion, it.serverFailure,
            it.serverRetryable, it.remote, it.remoteVersion, it.createdAt, it.updatedAt)
    }
    /**
     * Room's EntityUpsertAdapter tries the insert first and runs the update by id when the insert
     * fails on a unique-key conflict.
     */
    @JvmField val standpoints =
        DbWriter(standpointInsert, EntityUpsertAdapter(standpointInsert, updater("standpoints", "id", standpointInsert) { it.id }))
    private val shotInsert = inserter<ShotEntity>("shots") {
        listOf(it.id, it.standpointId, it.version, it.targetId, it.ring, it.filePath, it.bytes, it.width, it.height,
            it.fx, it.fy, it.cx, it.cy, it.qx, it.qy, it.qz, it.qw, it.px, it.py, it.pz, it.yawDeg, it.pitchDeg,
            it.rollDeg, it.depthPath, it.depthWidth, it.depthHeight, it.sharpness, it.meanLuma, it.clippedHigh,
            it.clippedLow, it.exposureTimeNs, it.iso, it.headingDeg, it.capturedAt, it.uploadState, it.uploadUrl,
            it.uploadedBytes, it.uploadError)
    }
    @JvmField val shots = DbWriter(shotInsert, EntityUpsertAdapter(shotInsert, updater("shots", "id", shotInsert) { it.id }))
    private val tags = inserter<Annotation>("tags") {
        listOf(it.id, it.sessionId, it.segmentId, it.standpointId, it.type, it.title, it.text, it.url, it.mediaPath, it.arX,
            it.arY, it.arZ, it.createdAt, it.uploadState)
    }
    @JvmField val annotations = DbWriter(tags)
    private val routeInsert = inserter<RawLink>("route_points") {
        listOf(it.rowId, it.sessionId, it.segmentId, it.t, it.arX, it.arY, it.arZ)
    }
    /**
     * Route points are keyed by rowId, not id, for both the update's WHERE clause and keyOf.
     */
    @JvmField val routes = DbWriter(routeInsert, EntityUpsertAdapter(routeInsert, updater("route_points", "rowId", routeInsert) { it.rowId }))

    /** Inserts a route point on a connection Room already holds (the trail point job runs it in a transaction). */
    fun insertRoutePoint(connection: SQLiteConnection, point: RawLink) = routeInsert.insert(connection, point)

    private class Inserter<T>(val table: String, val values: (T) -> List<Any?>) : EntityInsertAdapter<T>() {
        // Read once, when each adapter is built; both the insert query and the update query take
        // their columns from here.
        val columns = AppDatabase.columns(table)

        // A rowId of 0 is left to AUTOINCREMENT, as Room does for autoGenerate keys.
        override fun createQuery() = "INSERT INTO `$table` (${columns.joinToString(",") { "`$it`" }}) VALUES (" +
            columns.joinToString(",") { if (it == "rowId") "nullif(?, 0)" else "?" } + ")"

        // Values are bound as parameters 1 to n. A list shorter than columns leaves the trailing
        // parameters unbound, and SQLite treats unbound parameters as NULL.
        override fun bind(statement: SQLiteStatement, entity: T) = statement.bindAll(values(entity))
    }

    private fun <T> inserter(table: String, values: (T) -> List<Any?>) = Inserter(table, values)

    private fun <T> updater(table: String, key: String, row: Inserter<T>, keyOf: (T) -> Any) =
        object : EntityDeleteOrUpdateAdapter<T>() {
            // Every column is set, the key included. For columns id and name this gives UPDATE `t`
            // SET `id` = ?,`name` = ? WHERE `id` = ?, so the id is bound twice.
            override fun createQuery() =
                "UPDATE `$table` SET ${row.columns.joinToString(",") { "`$it` = ?" }} WHERE `$key` = ?"

            // keyOf's value is appended after all the column values, filling the final WHERE
            // placeholder.
            override fun bind(statement: SQLiteStatement, entity: T) =
                statement.bindAll(row.values(entity) + keyOf(entity))
        }
}

/** A table's Room adapters as TaggedFunction's DAO bodies call them, on the connection a SqlDatabase holds. */
class DbWriter<T>(private val inserter: EntityInsertAdapter<T>, private val upserter: EntityUpsertAdapter<T>? = null) {
    fun insert(db: SqlDatabase, entity: T) = inserter.insert(db.connection, entity)
    /**
     * With no upserter, the !! throws NullPointerException before anything is written.
     */
    fun upsert(db: SqlDatabase, entity: T) = upserter!!.upsert(db.connection, entity)
}

/** Binds values as parameters 1..n: null, text, numbers, booleans as 0/1, enums by name. */
private fun SQLiteStatement.bindAll(values: List<Any?>) = values.forEachIndexed { i, v ->
    when (v) {
        // Cases are tried in order. Double comes before Number so doubles keep their fraction,
        // while any other Number goes through toLong, so a Float of 2.7 is bound as 2. Any other
        // type fails with IllegalStateException.
        null -> bindNull(i + 1)
        is String -> bindText(i + 1, v)
        is Double -> bindDouble(i + 1, v)
        is Number -> bindLong(i + 1, v.toLong())
        is Boolean -> bindBoolean(i + 1, v)
        is Enum<*> -> bindText(i + 1, v.name)
        else -> error("cannot bind $v")
    }
}

/**
 * This and the three helpers below return null for a NULL column instead of the getter's stored
 * zero or empty value.
 */
private fun SQLiteStatement.text(i: Int) = if (isNull(i)) null else getText(i)
private fun SQLiteStatement.int(i: Int) = if (isNull(i)) null else getInt(i)
private fun SQLiteStatement.long(i: Int) = if (isNull(i)) null else getLong(i)
private fun SQLiteStatement.double(i: Int) = if (isNull(i)) null else getDouble(i)
