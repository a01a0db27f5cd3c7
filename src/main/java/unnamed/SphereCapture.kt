package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.flow.MutableStateFlow

/** The standpoint a sphere capture shoots (its attempt: pendingVersion, else version). */
typealias SessionRecord = StandpointEntity

/** A shot of a sphere capture: its target id and camera position. */
typealias CaptureEntity = ShotEntity

/** The view direction of a sphere target. */
typealias Direction = ViewDirection

/**
 * A 360° sphere capture at a standpoint (CoroutineLambda 1 and 2): the repository, the screen state, the capture
 * session's id, the standpoint being shot and its attempt, and the targets shot so far with their camera positions.
 */
class CaptureSession(
    @JvmField val repository: CaptureRepository,
    @JvmField val uiState: MutableStateFlow<CaptureState>,
    @JvmField val ownerId: String,
) {
    @JvmField var activeSession: StandpointEntity? = null
    @JvmField var revision = 0
    @JvmField val capturedTargets = LinkedHashSet<Int>()
    @JvmField val capturedPoints = ArrayList<CameraPose>()
    @JvmField var coverage = 0.0
}

/** A target of the sphere: its id, ring and direction. */
data class TargetPoint(@JvmField val id: Int, @JvmField val ring: Int, @JvmField val direction: ViewDirection)

/** A sphere target on screen and whether it is shot: the auto-shutter's marker aimed along its direction. */
data class TargetItem(@JvmField val point: TargetPoint, @JvmField val captured: Boolean) :
    Marker(captured, ShotTarget("${point.id + 1}", point.direction.let {
        val az = Math.toRadians(it.azimuth); val el = Math.toRadians(it.elevation)
        CameraPose(sin(az) * cos(el), sin(el), -cos(az) * cos(el))
    })) {
    override fun copy(done: Boolean) = copy(captured = done)

    companion object {
        @JvmStatic fun copyWithCaptured(item: TargetItem, captured: Boolean) = item.copy(captured = captured)
    }
}

/** Which targets' shots to delete (CoroutineLambda 1). */
data class DeletionRequest(@JvmField val targetIds: Set<Int>)

/** Resume the sphere capture of a standpoint (a retake) rather than start a new one (CoroutineLambda 2). */
data class ResumeRequest(@JvmField val session: StandpointEntity)

/** Reads a standpoint attempt's shots on a Room connection (CoroutineLambda 1). */
class CaptureQuery(private val standpointId: String, private val version: Int, private val dao: CaptureDao) :
    (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = dao.shotsOf(connection, standpointId, version)
}

/** Comparators of the merged code: 14 orders ring elevations from the horizon outward, upper before lower. */
class ComparatorLambda(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = abs((a as Number).toDouble()).compareTo(abs((b as Number).toDouble()))
}

/**
 * A haptic cue of the capture screen's events (CoroutineLambda 0); a message or calibration also shows a text. The
 * model emits CalibrationDone when the compass is accurate again, Tick when a standpoint comes in or out of reach,
 * Success when a standpoint is saved.
 */
interface HapticEvent : CaptureEvent
class HapticConfirm private constructor() : HapticEvent { companion object { @JvmField val INSTANCE = HapticConfirm() } }
class HapticSuccess private constructor() : HapticEvent { companion object { @JvmField val INSTANCE = HapticSuccess() } }
class HapticReject private constructor() : HapticEvent { companion object { @JvmField val INSTANCE = HapticReject() } }
class HapticTick private constructor() : HapticEvent { companion object { @JvmField val INSTANCE = HapticTick() } }
class HapticCalibrationDone private constructor() : HapticEvent { companion object { @JvmField val INSTANCE = HapticCalibrationDone() } }
data class HapticMessage(@JvmField val message: String) : HapticEvent
