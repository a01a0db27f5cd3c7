/*
 * Runs one capture session as a set of phases held in a single state flow. [start] loads the
 * session, opens a segment, moves to walking and collects the session's standpoints and GPS fixes
 * into that state. Placing a standpoint or starting a sphere sets [pendingFrame] and [pageIndex],
 * which [saveShot], [buildReview], [retakeSelected] and [acceptReview] then use as the attempt
 * whose shots and files they read or write. [buildReview] scores and flags the attempt's shots for
 * review, and accepting or retaking then ends or repeats it. [start] must have finished before the
 * other actions do anything, since most of them return early while [recorder] is null.
 */
package unnamed

import android.app.Application
import android.hardware.GeomagneticField
import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bravebex.capture.BravebexApp
import java.io.File
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaptureViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField var lastPosition: CameraPose? = null
    @JvmField var sampleCount = 0
    @JvmField var frameData: EngineFrame? = null
    @JvmField var dragHandler: CaptureDragHandler? = null
    /**
     * Segment opened by [start] through addStandpoint. Placing, sphere, import and heading actions
     * return early while it is null.
     */
    @JvmField var recorder: ChartRecord? = null
    @JvmField var camera: Job? = null
    var frameSource: FrameSource? = null
    /**
     * Standpoint being shot. [onStandFinished] returns straight to walking when it is null, and
     * [buildReview] needs it set.
     */
    @JvmField var pendingFrame: StandpointEntity? = null
    @JvmField var anchor: CameraPose? = null
    @JvmField var startTime: Long = 0L
    @JvmField var progress = 0.0
    @JvmField var active = false
    @JvmField var lastEventTime = 0L
    /**
     * Set by [applyHeading] to elapsedRealtime each time it stores a heading.
     */
    @JvmField var lastTriggerTime = 0L
    /** Set once a standpoint is saved (WorkerJob 1): the session has changes. */
    @JvmField var changed = false
    val appContainer = (application as BravebexApp).appContainer
    val repository = appContainer.repository
    @JvmField val compassListener = CompassListener(application)
    val locationTracker = LocationTracker(application)
    /**
     * Every action replaces this state through update with copy, so each change is applied
     * atomically and keeps the fields it does not name.
     */
    val _uiState = MutableStateFlow(
        CaptureState(
            SessionPhase.STARTING, TrackingMode.ARCORE, "", TrackingState.STOPPED, null, emptyList(), emptyList(),
            null, null, emptyList(), null, 180.0, 0.0f, 0, false, 0.0, 0L, null, null, null, false, 90.0, null,
            emptyList(), CameraPose.DEFAULT, 0.0, ShotOrder.FIRST, false, null, 0, false, ""
        )
    )
    val uiState: StateFlow<CaptureState> = _uiState
    /** The mutable state under the name the Java callers use. */
    @JvmField val stateFlow = _uiState
    /**
     * The extra buffer lets up to 8 events wait for slow collectors without an emitter suspending.
     */
    val _eventFlow = MutableSharedFlow<CaptureEvent>(extraBufferCapacity = 8)
    @JvmField val eventFlow = _eventFlow
    var sessionId: String = ""
    /**
     * [heading] reads its index and x, y, z sums, and returns null below 20 samples.
     */
    @JvmField val headingAccumulator = Vector3Sample()
    /**
     * Attempt number, starting at 1. It is set from stand.version or sphere.revision and keys the
     * shot rows and the storage directories.
     */
    var pageIndex = 1
    /**
     * [buildReview] takes the last entry, so an entry must be added before a review is built.
     */
    val pendingCaptures = ArrayList<PendingCapture>()
    val seenIds = LinkedHashSet<String>()
    /** The walking mode's match against the finished standpoints (LocationUpdateHandler), set by [start]. */
    lateinit var proximity: ProximityHolder

    /**
     * Opens the capture of session [id]: a new segment for this AR run, then walking, with the session's
     * standpoints (LocationUpdateHandler kind 1) and GPS fixes (its default kind) collected into the state.
     */
    fun start(id: String) {
        // A repeated call with the same id does nothing, so the collectors are not launched twice.
        if (sessionId == id) return
        sessionId = id
        viewModelScope.launch {
            // An unknown session stops here, leaving [recorder] null and [proximity] unset.
            val session = repository.dao.getSession(id) ?: return@launch
            proximity = ProximityHolder(session.standpointRadiusM)
            recorder = repository.addStandpoint(id, AlignmentMode.SPACE)
            _uiState.update { it.copy(step = SessionPhase.WALKING, title = session.name) }
            tags.value = repository.dao.getTags(id)
            // Launched as a child so the standpoint collection runs alongside the fix collection
            // below, which suspends this coroutine until that flow completes.
            launch { repository.dao.observeStands(id).collect(LocationUpdateHandler(this@CaptureViewModel, 1)) }
            locationTracker.fixes.collect(LocationUpdateHandler(this@CaptureViewModel, 3))
        }
    }

    /** Places a standpoint at [floor] (a tap while walking) and starts its ring of 8 shots, the first straight ahead. */
    suspend fun placeStandpoint(floor: CameraPose) {
        // Nothing happens until [start] has opened the segment.
        val recorder = recorder ?: return
        val state = _uiState.value
        val stand = repository.createStandpoint(sessionId, recorder.id, Vector3(floor.x, floor.y, floor.z), null)
        pendingFrame = stand
        // The ring's shots and files belong to the standpoint's own attempt, which the upload reads.
        pageIndex = stand.version
        // Records the camera position at placement, which [buildReview] later reads as the
        // review's track point.
        pendingCaptures += PendingCapture(state.cameraPosition)
        val markers = (0 until 8).map { i ->
            val a = Math.toRadians(state.cameraHeading + 45.0 * i)
            Marker(false, ShotTarget("${i + 1}", CameraPose(sin(a), 0.0, -cos(a))))
        }
        // Clears the captured count and stamps the start time for the new ring.
        _uiState.update { it.copy(step = SessionPhase.SPHERE, markers = markers, capturedCount = 0, startedAt = System.currentTimeMillis()) }
    }

    /** The running 360° sphere capture, if any. */
    var sphere: CaptureSession? = null

    /** Starts a 360° sphere capture where the camera stands (CoroutineLambda 2): target rings from its field of view, for the auto-shutter. */
    fun startSphere() {
        val recorder = recorder ?: return
        val frame = frameData ?: return
        // Stored in the field before launching, so [deleteCapturedTargets] can find the sphere
        // while it runs.
        val sphere = CaptureSession(repository, _uiState, sessionId).also { sphere = it }
        viewModelScope.launch {
            (CoroutineLambda(null, sphere, CaptureTarget(recorder.id), frame, null, 2) as suspend CoroutineScope.() -> kotlin.Unit)(this)
            // Its shots belong to the attempt the sphere shoots, which the upload and the deletion read.
            pageIndex = sphere.revision
            // Runs only after the lambda returns, so the track point and pending standpoint exist
            // only once the sphere work is done.
            pendingCaptures += PendingCapture(frame.cameraPosition)
            pendingFrame = sphere.activeSession
        }
    }

    /** Deletes the sphere's captured targets (CoroutineLambda 1): their shots go and they are to be shot again. */
    fun deleteCapturedTargets() {
        val sphere = sphere ?: return
        val stand = sphere.activeSession ?: return
        // Only captured TargetItem markers count. Their point ids form the set to delete.
        val captured = _uiState.value.markers.filterIsInstance<TargetItem>().filter { it.captured }.map { it.point.id }.toSet()
        viewModelScope.launch {
            (CoroutineLambda(sphere, stand, DeletionRequest(captured), null, 1) as suspend CoroutineScope.() -> kotlin.Unit)(this)
        }
    }

    /** Takes the review's selected shots again (all of them when none is selected): their rows and files go, back to the ring. */
    fun retakeSelected() {
        val review = _uiState.value.reviewData ?: return
        // With no selection and 8 targets, the set is {0, …, 7}, so the whole ring is retaken.
        val retake = review.selected.ifEmpty { review.targets.indices.toSet() }
        viewModelScope.launch {
            // Reads only the current attempt's shots, keyed by [pageIndex].
            for (shot in repository.dao.getShots(review.stand.id, pageIndex).filter { it.targetId in retake }) {
                // Files go first. File.delete returns false on a missing file rather than
                // throwing, so the row is still removed.
                listOfNotNull(shot.filePath, shot.depthPath).forEach { File(it).delete() }
                repository.dao.deleteShot(shot.id)
            }
            // Markers at retaken indices are reset to not done. All other markers keep their
            // state.
            _uiState.update { s ->
                s.copy(step = SessionPhase.SPHERE, reviewData = null, markers = s.markers.mapIndexed { i, m -> if (i in retake) m.copy(done = false) else m })
            }
        }
    }

    /** Saves the reviewed standpoint as complete (position, floor, walls, preview) and returns to walking (WorkerJob 1). */
    fun acceptReview() {
        val review = _uiState.value.reviewData ?: return
        val capture = review.capture ?: return
        // Each wall keeps only the x and z of its ends, plus its y, rotation, x/z position and
        // size.
        val walls = review.walls.map { RawPoint(it.label, it.start.x, it.start.z, it.end.x, it.end.z, it.y, it.rotationDeg, it.position.x, it.position.z, it.size) }
        // The preview file is keyed by the same attempt as the shots.
        val preview = repository.storage.cacheFile(pageIndex, sessionId, review.stand.id)
        val result = CaptureResult(review.stand, false, preview.path, capture, review.floor, walls)
        // Kind 1 of WorkerJob saves the standpoint as complete.
        viewModelScope.launch { WorkerJob(this@CaptureViewModel, result, CaptureTarget(review.stand.segmentId), 1.toByte()).invoke(null) }
    }

    /**
     * Stops location and compass updates once the model is cleared.
     */
    override fun onCleared() {
        val tracker = locationTracker
        tracker.locationManager.removeUpdates(tracker)
        val compass = compassListener
        compass.sensorManager.unregisterListener(compass)
    }

    /** Averaged compass heading, corrected to true north when a location is known. */
    val heading: HeadingResult?
        get() {
            val acc = headingAccumulator
            // Requires at least 20 samples. A zero z would make both divisions below undefined.
            if (acc.index < 20 || acc.z == 0.0) return null
            val nz = acc.x / acc.z
            val ez = acc.y / acc.z
            // r is the length of the averaged vector. It is clamped into (0, 1] so that ln(r) is
            // defined and not positive.
            val r = sqrt(nz * nz + ez * ez).coerceIn(1e-9, 1.0)
            // The angle is normalised into [0, 360), so −90° becomes 270°.
            val center = (Math.toDegrees(atan2(nz, ez)) % 360.0 + 360.0) % 360.0
            // Spread is sqrt(−2·ln r) in degrees. r = 1 gives 0°, and r = 0.5 gives about 67.5°.
            val spread = Math.toDegrees(sqrt(ln(r) * -2.0))
            val local = HeadingResult(center, spread, acc.index, trueNorth = false)
            // Without a location the magnetic heading is returned uncorrected.
            val geo = _uiState.value.location ?: return local
            // A missing altitude is taken as 0 m for the field model.
            val alt = geo.altitude ?: 0.0
            val field = GeomagneticField(geo.latitude.toFloat(), geo.longitude.toFloat(), alt.toFloat(), System.currentTimeMillis())
            val declination = field.declination.toDouble()
            // Declination is added and the result wrapped, so 355° + 10° gives 5°.
            val trueAngle = ((local.degrees + declination) % 360.0 + 360.0) % 360.0
            return HeadingResult(trueAngle, local.spread, local.samples, trueNorth = true)
        }

    /**
     * Without a pending standpoint there is nothing to review, so the screen goes back to walking.
     * Otherwise the review is built in a coroutine.
     */
    fun onStandFinished() {
        val stand = pendingFrame
        if (stand == null) {
            _uiState.update { it.copy(step = SessionPhase.WALKING) }
            return
        }
        viewModelScope.launch { buildReview() }
    }

    suspend fun buildReview() {
        val repository = this.repository
        val stand = pendingFrame ?: return
        // PROCESSING is shown while the scoring below runs.
        _uiState.update { it.copy(step = SessionPhase.PROCESSING) }
        val trackPoint = pendingCaptures.last()
        val position = trackPoint.position
        val geometry = frameData
        val edges = EdgeBridge.compute(position.y, geometry?.floors ?: emptyList<Any?>())
        val surfaces = filterNearbySurfaces(position, frameData)
        val shots = repository.dao.getShots(stand.id, pageIndex)
        val standDir = repository.storage.standDir(pageIndex, sessionId, stand.id)
        // The first marker's surface x is the reference passed to the scorer, so at least one
        // marker must exist.
        val referenceValue = _uiState.value.markers.first().surface.position.x
        // Scoring runs on the Default dispatcher, off the main thread.
        val score = withContext(Dispatchers.Default) {
            ReviewScorer.score(shots, standDir, referenceValue)
        }
        _uiState.update { state ->
            val targets = state.markers.map { it.surface }
            // Shots without a sharpness value are never flagged.
            val flagged = shots.mapNotNull { entity ->
                val flow = entity.sharpness
                if (flow != null) {
                    // A shot is compared only with the other shots of its own ring.
                    val peers = shots.filter { it.ring == entity.ring && it.id != entity.id }.mapNotNull { it.sharpness }
                    val iq = entity.meanLuma ?: 128.0
                    val clipped = entity.clippedHigh ?: 0.0
                    val crushed = entity.clippedLow ?: 0.0
                    val reasons = LinkedHashSet<Flag>()
                    val sortedPeers = peers.sorted()
                    // For an even count this takes the upper middle: peers [2, 4, 6, 8] give 6.
                    val median = if (sortedPeers.isEmpty()) 0.0 else sortedPeers[sortedPeers.size / 2]
                    // SOFT needs at least 3 peers. With a median of 100, sharpness 30 is below 35
                    // and is flagged.
                    if (peers.size >= 3 && median > 0.0 && flow < median * 0.35) reasons += Flag.SOFT
                    if (clipped > 0.25) reasons += Flag.OVEREXPOSED
                    // A missing mean luma defaults to 128, so only crushed shadows can flag such a
                    // shot as underexposed.
                    if (crushed > 0.4 || iq < 25.0) reasons += Flag.UNDEREXPOSED
                    if (reasons.isEmpty()) null else FlaggedShot(entity.targetId, reasons)
                } else null
            }
            val complete = stand.status == LoadStatus.COMPLETE
            val standDirPath = standDir.absolutePath
            // Only a complete standpoint carries its preview path into the review.
            val resultPath = if (stand.status == LoadStatus.COMPLETE) stand.previewPath else null
            state.copy(
                step = SessionPhase.REVIEW,
                reviewData = ReviewData(
                    stand, referenceValue, targets, flagged, emptySet(), complete, standDirPath, resultPath,
                    score, trackPoint, edges, surfaces
                )
            )
        }
    }

    /**
     * Stores the averaged heading on the segment only when a segment exists and enough samples
     * have been gathered.
     */
    fun applyHeading(force: Boolean) {
        val recorder = this.recorder
        if (recorder != null) {
            val result = heading
            if (result != null) {
                lastTriggerTime = SystemClock.elapsedRealtime()
                viewModelScope.launch { repository.updateStandpoint(recorder, result) }
            }
        }
    }

    suspend fun loadCompletedStands() {
        val repository = this.repository
        val frameRepo = recorder ?: return
        val stands = repository.dao.getStands(sessionId)
        val finished = stands.filter { it.status == LoadStatus.COMPLETE }
        val links = repository.dao.getChartsForSession(sessionId)
        // Transforms are keyed by segment id and link every finished standpoint's segment.
        val transforms = ChartMapper.buildNodePositions(links, finished)
        val masterBase = transforms[frameRepo.id]
        val frameRecords = finished.mapNotNull { entity ->
            if (entity.segmentId == frameRepo.id) {
                FinishedFrame(entity, CameraPose(entity.arX, entity.arY, entity.arZ))
            } else {
                val localFrame = transforms[entity.segmentId]
                // Others are mapped through their own segment's transform and then the current
                // one's. They are dropped when either transform is missing.
                if (localFrame == null || masterBase == null) {
                    null
                } else {
                    FinishedFrame(entity, masterBase.fromShared(localFrame.apply(CameraPose(entity.arX, entity.arY, entity.arZ))))
                }
            }
        }
        // Each finished frame also becomes a hit named after its standpoint.
        _uiState.update { it.copy(completedFrames = frameRecords, hits = frameRecords.map { f -> SurfaceHit(f.pose, ShotTarget(f.entity.name, f.pose)) }) }
    }

    /** The finished standpoint the walking camera is near (the current hit), if any. */
    fun nearStandpoint(state: CaptureState = _uiState.value): StandpointEntity? =
        state.let { s -> s.completedFrames?.firstOrNull { it.entity.name == s.currentHit?.surface?.name }?.entity }

    /** Imports the 360° photo at [uri] here as a new standpoint, or as a replacement for [target] (ImportPhotoJob). */
    fun importPhoto(uri: Uri, target: StandpointEntity?) {
        val recorder = recorder ?: return
        val frame = frameData ?: return
        // A target, when given, is wrapped as a replacement request. Otherwise the photo becomes a
        // new standpoint.
        viewModelScope.launch { ImportPhotoJob(this@CaptureViewModel, getApplication(), target?.let(::ReplaceRequest), recorder, frame, uri)() }
    }

    /** The session's tags, as the screen shows them. */
    val tags = MutableStateFlow<List<Annotation>>(emptyList())

    /** Stores a tag of the Add tag form at the camera's position, by the standpoint it is near, and shows it. */
    fun addTag(type: SourceType, title: String, note: String, url: String) {
        // The position is read at call time, before the coroutine starts.
        val at = _uiState.value.cameraPosition
        viewModelScope.launch {
            // The title is trimmed. A note is kept only for non-link tags when it is not blank,
            // and a URL only for links. The tag starts as pending upload.
            repository.dao.insertTag(Annotation(repository.randomId(), sessionId, recorder?.id, nearStandpoint()?.id, type, title.trim(),
                note.takeIf { type != SourceType.LINK && it.isNotBlank() }, url.takeIf { type == SourceType.LINK }, null,
                at.x, at.y, at.z, System.currentTimeMillis(), UploadState.PENDING))
            // The list is reloaded so the new tag appears.
            tags.value = repository.dao.getTags(sessionId)
        }
    }

    suspend fun saveShot(stand: StandpointEntity, slot: ShotSlot, step: CaptureStep) {
        val repository = this.repository
        val files = repository.storage
        val shotId = repository.randomId()
        // Files are named by the shot's random id inside the current attempt's directory.
        val photoFile = File(files.shotDir(pageIndex, sessionId, stand.id), shotId + ".jpg")
        // A depth file is written only when the step carries depth.
        val depthFile = if (step.depth != null) {
            File(files.shotDir(pageIndex, sessionId, stand.id), shotId + ".depth16")
        } else {
            null
        }
        // Writing runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val payload = CapturePayload(step.image.bytes, step.depth?.let { CapturePayload.Attachment(it.data) })
            runTask(SuspendTask(photoFile, depthFile, payload, null, 3), this)
        }
        // Yaw uses atan2(x, −z), so −z is 0° and +x is 90°. Pitch clamps y because rounding can
        // push it past ±1.
        val normal = step.rotation.rotate(Rotations.FORWARD).normalized()
        val pitchDeg = Math.toDegrees(asin(normal.y.coerceIn(-1.0, 1.0)))
        val yawDeg = Math.toDegrees(atan2(normal.x, -normal.z))
        val direction = ViewDirection((yawDeg % 360.0 + 360.0) % 360.0, pitchDeg)
        // The metrics may be null. Their columns then stay null and [buildReview] skips flagging
        // that shot.
        val metrics = ImageAnalyzer().quality(step.image) as ImageQualityStats?
        val rotation = step.rotation
        val position = step.position
        val depth = step.depth
        // The photo length is read after the write above has finished.
        val shot = ShotEntity(
            shotId, stand.id, pageIndex, slot.index, slot.ring,
            photoFile.absolutePath, photoFile.length(),
            step.imageWidth, step.imageHeight, step.focalX, step.focalY, step.principalX, step.principalY,
            rotation.x, rotation.y, rotation.z, rotation.w,
            position.x, position.y, position.z,
            direction.azimuth, direction.elevation, Rotations.rollDegrees(rotation),
            depthFile?.absolutePath, depth?.width, depth?.height,
            metrics?.sharpness, metrics?.meanLuma, metrics?.clippedHigh, metrics?.clippedLow,
            step.exposureTimeNs, step.iso,
            null, System.currentTimeMillis(), 0, 0
        )
        repository.dao.insertShot(shot)
    }

    /**
     * Taps are handled only while walking and only when a drag handler exists. All others are
     * ignored.
     */
    fun onTap(originX: Float, originY: Float) {
        if (_uiState.value.step == SessionPhase.WALKING) {
            val dragSystem = dragHandler
            if (dragSystem != null) {
                viewModelScope.launch { dragSystem.handleTap(originX, originY) }
                return
            }
        }
    }

    companion object {
        /**
         * Turns near-vertical planes into wall segments on the floor plane and keeps
         * those within 8 m of [position], at most 48 of them.
         */
        @JvmStatic
        fun filterNearbySurfaces(position: CameraPose, geometry: EngineFrame?): List<PlacedLabel> {
            // Only WallPlane entries are considered.
            val labels = geometry?.walls.orEmpty().filterIsInstance<WallPlane>()
            val resolved = labels.mapNotNull { label ->
                val floorUp = label.normal
                val points = label.points
                // Planes need at least 3 points and a normal with |y| ≤ 0.25, that is, close to
                // vertical.
                if (points.size < 3 || abs(floorUp.y) > 0.25) return@mapNotNull null
                val horizontal = floorUp.copy(y = 0.0)
                val length = horizontal.length()
                // A normal with no horizontal part has no wall direction.
                if (length < 1e-6) return@mapNotNull null
                val normal = horizontal.normalized()
                // (u, v) is the horizontal normal turned 90°. Normal (1, 0, 0) gives (0, −1), a
                // wall running along z.
                val u = normal.z
                val v = -normal.x
                require(points.isNotEmpty())
                var sumX = 0.0
                var sumY = 0.0
                var sumZ = 0.0
                for (point in points) {
                    sumX += point.x
                    sumY += point.y
                    sumZ += point.z
                }
                val count = points.size.toDouble()
                val cx = sumX / count
                val cy = sumY / count
                val cz = sumZ / count
                // Offset of each point along the wall direction
                val cu = points.map { (it.x - cx) * u + (it.y - cy) * 0.0 + (it.z - cz) * v }
                val minU = cu.min()
                val maxU = cu.max()
                // Walls shorter than 0.3 m are dropped.
                if (maxU - minU < 0.3) return@mapNotNull null
                val minY = points.minOf { it.y }
                val maxY = points.maxOf { it.y }
                // Applies the shoelace formula to the points as (offset, height) pairs. A 2 m by 1
                // m rectangle gives doubled = ±4, so the area is 2.
                var doubled = 0.0
                for (i in points.indices) {
                    val j = (i + 1) % points.size
                    doubled += cu[i] * points[j].y - cu[j] * points[i].y
                }
                // Ends sit at floor height minY at the extreme offsets along the wall.
                PlacedLabel(
                    label.id,
                    CameraPose(cx + u * minU, minY, cz + v * minU),
                    CameraPose(cx + u * maxU, minY, cz + v * maxU),
                    minY,
                    maxY,
                    normal,
                    abs(doubled) / 2.0
                )
            }
            val pz = position.z
            val px = position.x
            // Keeps walls whose nearest point lies within 8 m of the position in x and z, then
            // sorts them by rotationDeg and takes the first 48.
            return resolved.filter { placed ->
                val end = placed.end
                val start = placed.start
                val dx = end.x - start.x
                val dz = end.z - start.z
                val lengthSq = dz * dz + dx * dx
                // t is the position's projection onto the segment, clamped to [0, 1]. A
                // zero-length segment uses its start.
                val t = if (lengthSq < 1e-12) {
                    0.0
                } else {
                    max(0.0, min(1.0, ((pz - start.z) * dz + (px - start.x) * dx) / lengthSq))
                }
                val ox = dx * t + start.x - px
                val oz = t * dz + start.z - pz
                sqrt(oz * oz + ox * ox) <= 8.0
            }.sortedBy { it.rotationDeg }.take(48)
        }
    }
}
