package unnamed

import java.io.File
import kotlin.math.atan2
import kotlin.math.sqrt

/** Where the capture screen is: starting, walking to a standpoint, shooting its ring of photos, processing, review. */
enum class SessionPhase { STARTING, CALIBRATING, WALKING, SPHERE, PROCESSING, REVIEW }

/** How the camera pose is tracked. */
enum class TrackingMode { ARCORE }

/** The AR tracking state of a frame (as ARCore reports it). */
enum class TrackingState { TRACKING, PAUSED, STOPPED }

/** Which shot of a ring comes first. */
enum class ShotOrder { FIRST }

/** Why a shot is marked in the review. */
enum class Flag { SOFT, OVEREXPOSED, UNDEREXPOSED }

/** A one-off message from the capture screen model to the screen. */
interface CaptureEvent

/** The capture screen's UI state (CaptureViewModel.uiState). */
data class CaptureState(
    @JvmField val step: SessionPhase,
    @JvmField val trackingMode: TrackingMode,
    @JvmField val title: String,
    @JvmField val tracking: TrackingState,
    @JvmField val trackingHint: String?,
    @JvmField val frames: List<StandpointEntity>,
    @JvmField val hits: List<SurfaceHit>,
    @JvmField val currentHit: SurfaceHit?,
    @JvmField val hitDistance: Double?,
    @JvmField val markers: List<Marker>,
    @JvmField val nearestTarget: ShotTarget?,
    @JvmField val targetAngle: Double,
    @JvmField val dwellProgress: Float,
    @JvmField val capturedCount: Int,
    @JvmField val shooting: Boolean,
    @JvmField val tilt: Double,
    @JvmField val startedAt: Long,
    @JvmField val reviewData: ReviewData?,
    @JvmField val resumeSession: UploadSettings?,
    @JvmField val heading: HeadingResult?,
    @JvmField val compassInaccurate: Boolean,
    @JvmField val compassAccuracy: Double,
    @JvmField val location: ProgressInfo?,
    @JvmField val trail: List<CameraPose>,
    @JvmField val cameraPosition: CameraPose,
    @JvmField val cameraHeading: Double,
    @JvmField val shotOrder: ShotOrder,
    @JvmField val depthSupported: Boolean,
    @JvmField val completedFrames: List<FinishedFrame>?,
    @JvmField val pendingCount: Int,
    @JvmField val showGrid: Boolean,
    @JvmField val message: String,
) {
    companion object {
        /**
         * The Java callers' copy: 30 values and a mask (then a 1). They leave out field 1 (and 31): value 0 is
         * field 0, value i > 0 is field i + 1, and a set mask bit keeps the current value of that field.
         */
        @JvmStatic
        fun copy(state: CaptureState, vararg args: Any?): CaptureState {
            val mask = args[args.size - 2] as Int
            val values = Array(32) { state.javaClass.getMethod("component${it + 1}").invoke(state) }
            for (field in 0..30) if (field != 1 && mask and (1 shl field) == 0) values[field] = args[maxOf(0, field - 1)]
            return CaptureState::class.java.constructors.single().newInstance(*values) as CaptureState
        }
    }
}

/** A shot target of a standpoint: its name and the point it aims at. */
data class ShotTarget(@JvmField val name: String, @JvmField val position: CameraPose)

/** A shot target of the ring, and whether it is taken (a sphere's TargetItem is one). */
open class Marker(@JvmField val done: Boolean, @JvmField val surface: ShotTarget) {
    open fun copy(done: Boolean) = Marker(done, surface)
}

/** A surface the camera points at while walking, where it hits. */
data class SurfaceHit(@JvmField val position: CameraPose, @JvmField val surface: ShotTarget)

/** The averaged GPS fix of the session: position, altitude when known, accuracy and number of fixes. */
data class ProgressInfo(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val altitude: Double?,
    @JvmField val accuracyM: Double,
    @JvmField val count: Int,
)

/** A view direction: azimuth (0 facing -Z, growing toward +X) and elevation, in degrees. */
data class ViewDirection(val azimuth: Double, val elevation: Double)

/** The place of a shot in the ring plan: its index (targetId) and its ring. */
data class ShotSlot(val index: Int, val ring: Int)

/** A standpoint the user placed and walked to, before it is shot. */
data class PendingCapture(val position: CameraPose)

/** A finished standpoint in the recorder segment's coordinates. */
data class FinishedFrame(val entity: StandpointEntity, val pose: CameraPose)

/** A plane the AR session found, by id: its normal and outline points. */
data class WallPlane(val id: String, val normal: CameraPose, val points: List<CameraPose>)

/** A depth image (16-bit millimetres, as ARCore gives it). */
class DepthImage(val width: Int, val height: Int, val data: ByteArray)

/** One shot as the camera delivers it: the JPEG, depth, pose, intrinsics and exposure. */
class CaptureStep(
    val image: CapturedImage,
    val depth: DepthImage?,
    val rotation: Rotation,
    val position: CameraPose,
    val imageWidth: Int,
    val imageHeight: Int,
    val focalX: Double,
    val focalY: Double,
    val principalX: Double,
    val principalY: Double,
    val exposureTimeNs: Long?,
    val iso: Int?,
)

/** Angles of AR rotations; the camera looks along -Z. */
object Rotations {
    @JvmField val FORWARD = CameraPose(0.0, 0.0, -1.0)

    /** The camera's roll about its view axis, in degrees: 0 when its x axis is level. */
    @JvmStatic
    fun rollDegrees(rotation: Rotation): Double {
        val right = rotation.rotate(CameraPose(1.0, 0.0, 0.0))
        val up = rotation.rotate(CameraPose(0.0, 1.0, 0.0))
        return Math.toDegrees(atan2(right.y, up.y))
    }
}

/** The floor under a standpoint from the AR floor planes. */
object EdgeBridge {
    /**
     * The largest floor plane between 0.3 m and 2.5 m below the camera at [cameraY], as camera height, floor y
     * and floor area; null when there is none.
     */
    @JvmStatic
    fun compute(cameraY: Double, floors: List<*>): PlaneData? =
        floors.filterIsInstance<FloorCandidate>().filter { cameraY - it.y in 0.3..2.5 }.maxByOrNull { it.areaM2 }
            ?.let { PlaneData(cameraY - it.y, it.y, it.areaM2) }
}

/** Where a standpoint was shot from, by its photos. */
object ReviewScorer {
    /**
     * The mean of the shots' camera positions and their spread (largest distance from it); [standDir] and the
     * reference value are what the review has at hand.
     */
    @JvmStatic
    fun score(shots: List<ShotEntity>, standDir: File, referenceValue: Double): CaptureData? {
        if (shots.isEmpty()) return null
        val x = shots.sumOf { it.px } / shots.size
        val y = shots.sumOf { it.py } / shots.size
        val z = shots.sumOf { it.pz } / shots.size
        val spread = shots.maxOf { val dx = it.px - x; val dy = it.py - y; val dz = it.pz - z; sqrt(dx * dx + dy * dy + dz * dz) }
        return CaptureData(Vector3(x, y, z), spread)
    }
}

/** What the review of a standpoint shows and what saving it needs. */
data class ReviewData(
    val stand: StandpointEntity,
    val referenceValue: Double,
    val targets: List<ShotTarget>,
    val flagged: List<FlaggedShot>,
    val selected: Set<Int>,
    val complete: Boolean,
    val standDir: String,
    val previewPath: String?,
    val capture: CaptureData?,
    val pending: PendingCapture,
    val floor: PlaneData?,
    val walls: List<PlacedLabel>,
)

/** Places a standpoint where the user taps the camera view, and takes the auto-shutter's shots. */
interface CaptureDragHandler {
    suspend fun handleTap(x: Float, y: Float)

    /** The shot of [frame]; null when the camera gives none. */
    suspend fun takeShot(frame: EngineFrame): CaptureStep?
}

/** The source of the camera frames the capture screen shows. */
interface FrameSource
