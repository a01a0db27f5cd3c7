/*
 * CaptureRepository keeps sessions, charts, standpoints and shots in the Room database and their
 * files under storage in step. Most writes copy the loaded entity with a fresh updatedAt from
 * clock, then call touchSession, or they raise the session's revision by one. A standpoint goes
 * through a fixed order: createStandpoint inserts it, beginRetake sets pendingVersion to version +
 * 1, replaceStandpoint drops the old attempt and makes the pending one current, and saveCapture
 * marks it COMPLETE. discardPendingAttempt and cleanUpStandpoint undo unfinished work, and the
 * Continuation-taking functions wrap the suspend functions for callers that use the JVM form.
 */
package unnamed

import androidx.room.withTransaction
import com.bravebex.capture.data.AppDatabase
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Every method shares the one dao taken from database and the one clock, so each updatedAt and
 * touch time comes from the same source.
 */
class CaptureRepository(
    val database: AppDatabase,
    val storage: FileStorage,
    val settings: AppSettings,
) {
    /**
     * Each timestamp in the class is read through this lambda, as epoch milliseconds.
     */
    val clock: () -> Long = { System.currentTimeMillis() }
    val dao = database.captureDao()

    // ── Sessions ────────────────────────────────────────────────────────────

    suspend fun createSession(name: String): UploadSettings {
        val now = clock()
        val sessionId = randomId()
        // Surrounding spaces are dropped, and a blank name falls back to the default, so "  "
        // becomes settings.defaultSessionName.
        val normalizedName = name.trim().ifEmpty { settings.defaultSessionName }
        val session = UploadSettings(
            id = sessionId,
            name = normalizedName,
            createdAt = now,
            updatedAt = now,
        )
        dao.insertSession(session)
        return session
    }

    suspend fun saveCapture(
        standpoint: StandpointEntity,
        capture: CaptureData,
        plane: PlaneData?,
        imageFile: File?,
        points: List<RawPoint>,
    ) {
        val position = capture.position
        // The capture's position goes into the AR fields and its yaw into positionSpreadM. The
        // plane's x, y and z go into the camera height, floor y and floor area, and heightSource
        // is set only when a plane was given.
        val updated = standpoint.copy(
            arX = position.x,
            arY = position.y,
            arZ = position.z,
            positionSpreadM = capture.yaw,
            cameraHeightM = plane?.x,
            floorArY = plane?.y,
            floorAreaM2 = plane?.z,
            heightSource = if (plane != null) "AR_FLOOR_PLANE" else null,
            wallsJson = PointListCodec.encode(points),
            previewPath = imageFile?.absolutePath,
            status = LoadStatus.COMPLETE,
            updatedAt = clock(),
        )
        dao.upsertStandpoint(updated)
        // The session's updated time is moved after the standpoint write, using the id carried by
        // the incoming standpoint.
        dao.touchSession(standpoint.sessionId, clock())
    }

    /**
     * Makes a retake's attempt (an imported 360° photo) the standpoint's own, now placed in segment [chartId]: the
     * old attempt's shots and files go, and the capture is saved as in [saveCapture].
     */
    suspend fun replaceStandpoint(standpoint: StandpointEntity, capture: CaptureData, plane: PlaneData?, imageFile: File?, points: List<RawPoint>, chartId: String) {
        // The files and shot rows of the current version are removed before the pending attempt
        // takes its place.
        removeSessionFile(standpoint, standpoint.version)
        // This needs beginRetake to have run first, because a null pendingVersion throws here. For
        // version 2 with pending 3, the row is saved as version 3 with no pending version.
        saveCapture(standpoint.copy(segmentId = chartId, version = standpoint.pendingVersion!!, pendingVersion = null), capture, plane, imageFile, points)
    }

    suspend fun updateSession(trajectoryNode: RawLink) {
        dao.upsertArtboard(trajectoryNode)
        dao.touchSession(trajectoryNode.sessionId, clock())
    }

    suspend fun addStandpoint(sessionId: String, mode: AlignmentMode): ChartRecord {
        // Any open chart is closed and the session's alignment is cleared before a new chart
        // starts, so only the new one stays open.
        dao.closeOpenCharts(sessionId)
        dao.clearSessionAlignment(sessionId)
        val charts = dao.getChartsForSession(sessionId)
        // The new index is one past the highest existing index, so indices 0, 1 and 2 give 3, and
        // a session with no charts gives 0.
        val newOrder = charts.maxOfOrNull { it.index + 1 } ?: 0
        // The first chart of a session is always FIRST, whatever mode the caller asks for.
        val activeMode = if (newOrder == 0) AlignmentMode.FIRST else mode
        val chart = ChartRecord(
            id = randomId(),
            sessionId = sessionId,
            index = newOrder,
            startedAt = clock(),
            northOffsetDeg = null,
            northSpreadDeg = null,
            alignment = activeMode,
            anchorStandpointId = null,
            anchorArX = null,
            anchorArY = null,
            anchorArZ = null,
        )
        dao.insertChartRecord(chart)
        dao.touchSession(sessionId, clock())
        return chart
    }

    suspend fun updateStandpoint(
        trajectoryNode: ChartRecord,
        alignment: HeadingResult,
    ): ChartRecord {
        // The heading result's degrees, spread, samples and true-north flag are written, and the
        // chart id is passed last.
        dao.updateChartAlignment(
            alignment.degrees,
            alignment.spread,
            alignment.samples,
            alignment.trueNorth,
            trajectoryNode.id,
        )
        dao.touchSession(trajectoryNode.sessionId, clock())
        // The chart is read back to return the stored values, and the passed-in record is returned
        // if the row can't be found.
        return dao.getChartRecord(trajectoryNode.id) ?: trajectoryNode
    }

    suspend fun updateScale(sessionId: String, worldScale: Double) {
        // A missing session makes this return without any write.
        val session = dao.getSession(sessionId) ?: return
        // The radius is held between 0.5 and 1.5, so 2.0 is stored as 1.5 and 0.2 as 0.5.
        val updated = session.copy(
            standpointRadiusM = worldScale.coerceIn(0.5, 1.5),
            updatedAt = clock(),
            revision = session.revision + 1L,
        )
        dao.updateSession(updated)
    }

    suspend fun updateSessionLocation(
        sessionId: String,
        latitude: Double,
        longitude: Double,
        altitude: Double?,
        gpsAccuracyMeters: Double,
        locationSource: Int,
    ) {
        val session = dao.getSession(sessionId) ?: return
        // All location fields are overwritten in one update, and the revision goes up by one.
        dao.updateSession(
            session.copy(
                updatedAt = clock(),
                gpsLat = latitude,
                gpsLon = longitude,
                gpsAltitudeM = altitude,
                gpsAccuracyM = gpsAccuracyMeters,
                gpsSamples = locationSource,
                revision = session.revision + 1L,
            )
        )
    }

    suspend fun renameSession(sessionId: String, label: String) {
        val session = dao.getSession(sessionId) ?: return
        // A blank label keeps the current name, yet updatedAt and revision still change.
        dao.updateSession(
            session.copy(
                name = label.trim().ifEmpty { session.name },
                updatedAt = clock(),
                revision = session.revision + 1L,
            )
        )
    }

    suspend fun deleteSession(sessionId: String) {
        // The rows go first, then the whole sessions/<id> folder under the storage root.
        dao.deleteSession(sessionId)
        val root = File(storage.rootDir, "sessions/$sessionId")
        root.deleteRecursively()
    }

    suspend fun updateSessionLabel(standpointId: String, label: String) {
        val standpoint = dao.getStandpoint(standpointId) ?: return
        val nextLabel = label.trim()
        // An empty or unchanged label returns early, so neither the standpoint nor the session is
        // touched.
        if (nextLabel.isEmpty() || nextLabel == standpoint.name) return
        dao.upsertStandpoint(
            standpoint.copy(
                name = nextLabel,
                updatedAt = clock(),
            )
        )
        dao.touchSession(standpoint.sessionId, clock())
    }

    suspend fun importSession(
        request: ImportRequest,
        options: ImportOptions,
    ): ImportItem {
        // A session already imported under the same remote id is returned as it is, and nothing
        // new is written.
        dao.findSessionByRemoteId(request.remoteSessionId)?.let { return ImportExisting(it) }

        // A standpoint that is already stored points to the session it was imported into.
        val existingIds = dao.findExistingStandpointIds(request.standpoints.map { it.id }).toSet()
        if (existingIds.isNotEmpty()) {
            // Only the first matching stored standpoint is checked to find its session.
            val existing = dao.getStandpoint(existingIds.first())
            if (existing != null) {
                dao.getSession(existing.sessionId)?.let { return ImportExisting(it) }
            }
        }

        val now = clock()
        val sessionId = randomId()
        // A blank name takes the default, while any other name is kept exactly as sent, spaces
        // included.
        val sessionName = if (request.name.isBlank()) settings.defaultSessionName else request.name
        val session = UploadSettings(
            id = sessionId,
            name = sessionName,
            createdAt = now,
            updatedAt = now,
            remoteProjectId = request.remoteProjectId,
            remoteSpaceId = request.remoteSessionId,
        )
        // An imported session gets one chart at index 0, with a zero north offset and SPACE
        // alignment.
        val chart = ChartRecord(
            id = randomId(),
            sessionId = sessionId,
            index = 0,
            startedAt = now,
            northOffsetDeg = 0.0,
            northSpreadDeg = 0.0,
            alignment = AlignmentMode.SPACE,
        )

        // Remote standpoints that lack x, y or z are left out, and only their count is reported
        // back.
        val positioned = request.standpoints.filter { it.x != null && it.y != null && it.z != null }
        // Indexes run from 1 over the kept standpoints only, so the third positioned one gets
        // index 3 even if skipped ones came before it.
        val standpoints = positioned.mapIndexed { position, remote ->
            val index = position + 1
            // The server elevation wins over the plain y coordinate; the z axis is negated.
            val y = remote.elevation ?: remote.y!!
            val label = if (remote.label.isBlank()) settings.standpointName(index) else remote.label
            // id, session, segment, sequence, name, zone, floor, x, y, z, camera height, floor y, height
            // source, version, remote version, times; mask 0: COMPLETE and remote.
            StandpointEntity(
                remote.id, session.id, chart.id, index, label, null, remote.kind, remote.x!!, y, -remote.z!!,
                remote.elevation, 0.0, if (remote.elevation != null) "SERVER" else null,
                remote.attempt, remote.attempt, now, now, 0,
            )
        }

        // The session, the chart and the standpoints are written together, so a failure leaves
        // none of them stored.
        database.withTransaction {
            dao.insertSession(session)
            dao.insertChartRecord(chart)
            standpoints.forEach { dao.upsertStandpoint(it) }
        }

        // Zipping lines up each standpoint with its remote source, because both lists come from
        // positioned in the same order.
        for ((standpoint, remote) in standpoints.zip(positioned)) {
            val imageUrl = remote.imageUrl ?: continue
            // Images are fetched after the transaction, and a missing URL or failed download just
            // leaves previewPath unset.
            val file = options.downloadImage(standpoint, imageUrl) ?: continue
            dao.upsertStandpoint(standpoint.copy(previewPath = file.absolutePath))
        }

        // Ten remote standpoints with eight positioned give a skipped count of 2.
        return ImportCompleted(session, request.standpoints.size - positioned.size)
    }

    // ── Standpoints ─────────────────────────────────────────────────────────

    suspend fun cleanUpStandpoint(standpoint: StandpointEntity) {
        // A completed standpoint keeps its row and current files, and only a pending retake is
        // dropped.
        if (standpoint.status == LoadStatus.COMPLETE) {
            discardPendingAttempt(standpoint)
            return
        }
        removeSessionFile(standpoint, standpoint.version)
        dao.deleteStandpoint(standpoint.id)
    }

    suspend fun beginRetake(standpointId: String): StandpointEntity {
        // A missing standpoint throws IllegalStateException.
        val standpoint = checkNotNull(dao.getStandpoint(standpointId))
        // Files from an earlier unfinished retake are removed before a new one starts.
        standpoint.pendingVersion?.let { removeSessionFile(standpoint, it) }
        // The pending version is always version + 1, so retaking version 1 twice still gives
        // pending version 2.
        val updated = standpoint.copy(
            pendingVersion = standpoint.version + 1,
            updatedAt = clock(),
        )
        dao.upsertStandpoint(updated)
        return updated
    }

    suspend fun createStandpoint(
        sessionId: String,
        chartId: String,
        position: Vector3,
        name: String?,
    ): StandpointEntity {
        val now = clock()
        // The index counts the session's standpoints, so four existing ones give index 5.
        val index = dao.countStandpoints(sessionId) + 1
        val baseName = name?.trim()?.takeIf { it.isNotEmpty() }
        // Repeated names get a running number appended.
        val label = if (baseName == null) {
            settings.standpointName(index)
        } else {
            val sameNameCount = dao.countStandpointsNamed(sessionId, baseName)
            // When the DAO counts two standpoints named "Hall", the label becomes "Hall 3".
            if (sameNameCount == 0) baseName else "$baseName ${sameNameCount + 1}"
        }
        // The same fields as in importSession; mask 0x1040000: CAPTURING and not remote.
        val standpoint = StandpointEntity(
            randomId(), sessionId, chartId, index, label, baseName, 0, position.x, position.y, position.z,
            null, null, null, 0, null, now, now, 0x1040000,
        )
        dao.upsertStandpoint(standpoint)
        return standpoint
    }

    suspend fun discardPendingAttempt(standpoint: StandpointEntity) {
        // With nothing pending there is no deletion and no write.
        val pending = standpoint.pendingVersion ?: return
        removeSessionFile(standpoint, pending)
        dao.upsertStandpoint(
            standpoint.copy(
                pendingVersion = null,
                updatedAt = clock(),
            )
        )
    }

    // ── File Cleanup / Integrity ────────────────────────────────────────────

    /**
     * Deletes the files of all shots whose file still exists.
     * Returns the total bytes reclaimed.
     */
    suspend fun deduplicateFiles(): Long {
        var reclaimed = 0L
        // Both the photo and the depth file of each shot add their length to the total just before
        // they are deleted.
        listExistingFiles().forEach { shot ->
            listOfNotNull(shot.filePath, shot.depthPath)
                .map { File(it) }
                .filter { it.exists() }
                .forEach { file ->
                    reclaimed += file.length()
                    file.delete()
                }
        }
        return reclaimed
    }

    /**
     * Only uploaded shots count, and only those whose ring is not -1 and whose photo file is still
     * on disk; the depth file isn't checked here.
     */
    suspend fun listExistingFiles(): List<ShotEntity> =
        dao.getUploadedShots().filter { shot ->
            shot.ring != -1 && File(shot.filePath).exists()
        }

    suspend fun deleteSessionFiles(reports: ArrayList<ShotEntity>) {
        // For each shot the row goes first, then the photo and any depth file.
        reports.forEach { shot ->
            dao.deleteShot(shot.id)
            File(shot.filePath).delete()
            shot.depthPath?.let { File(it).delete() }
        }
    }

    /**
     * Cleans up interrupted standpoints, then removes every standpoint directory
     * on disk that no stored standpoint refers to.
     */
    suspend fun deleteOrphanDirectories() {
        // Interrupted standpoints are cleaned before the ids are read, so the ones that get
        // deleted no longer protect their folders.
        dao.getInterruptedStandpoints().forEach { cleanUpStandpoint(it) }
        val knownIds = dao.getAllStandpointIds().toSet()
        val sessionsRoot = File(storage.rootDir, "sessions")
        // Only the second level under sessions is scanned, and a "tags" folder is always kept.
        // listFiles returns null when the folder is missing, and then nothing happens.
        sessionsRoot.listFiles()?.forEach { dir ->
            dir.listFiles()
                ?.filter { sub -> sub.isDirectory && sub.name != "tags" && sub.name !in knownIds }
                ?.forEach { sub -> sub.deleteRecursively() }
        }
    }

    suspend fun removeSessionFile(standpoint: StandpointEntity, ordinal: Int) {
        // The attempt's shot rows are deleted, then its folder from storage.attemptDir.
        dao.deleteShotsForAttempt(ordinal, standpoint.id)
        val dir = storage.attemptDir(ordinal, standpoint.sessionId, standpoint.id)
        dir.deleteRecursively()
    }

    /**
     * Ids are random UUID strings.
     */
    fun randomId(): String = UUID.randomUUID().toString()

    // CaptureTask calls these two in their JVM form (continuation last): a session's removal and a standpoint's
    // new name, probably, since its record is a session id and its point a standpoint.
    fun processRecord(sessionId: String, completion: Continuation<Any?>): Any? =
        suspend { deleteSession(sessionId) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * startCoroutineUninterceptedOrReturn runs the block on the caller's continuation and returns
     * either the result or the suspended marker.
     */
    fun updateRecord(standpointId: String, label: String, completion: Continuation<Any?>): Any? =
        suspend { updateSessionLabel(standpointId, label) }.startCoroutineUninterceptedOrReturn(completion)

    // CoroutineLambda's sphere capture calls these in their JVM form (continuation last): its session record is the
    // standpoint being shot and its captures are the standpoint's shots.
    fun loadSession(standpointId: String, completion: Continuation<Any?>): Any? =
        suspend { beginRetake(standpointId) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * The camera pose's x, y and z are turned into a Vector3 before the standpoint is created.
     */
    fun createSession(sessionId: String, chartId: String, position: CameraPose, name: String, completion: Continuation<Any?>): Any? =
        suspend { createStandpoint(sessionId, chartId, Vector3(position.x, position.y, position.z), name) }.startCoroutineUninterceptedOrReturn(completion)

    /** Deletes the shots' rows and photo files. */
    fun deleteCaptures(shots: List<*>, completion: Continuation<Any?>): Any? = suspend {
        // Elements that are not ShotEntity are skipped, and only photo files are deleted here, not
        // depth files.
        for (shot in shots.filterIsInstance<ShotEntity>()) {
            dao.deleteShot(shot.id)
            File(shot.filePath).delete()
        }
    }.startCoroutineUninterceptedOrReturn(completion)

    companion object {
        const val ZERO = 0
    }
}
