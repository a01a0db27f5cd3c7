package unnamed

import android.content.res.Resources
import android.media.Image
import android.opengl.GLSurfaceView
import com.bravebex.capture.R
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.Pose
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.NotYetAvailableException
import kotlin.math.abs
import kotlin.math.atan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Tells the capture screen that the camera could not be opened. */
fun interface ArFailureHandler {
    fun onCameraUnavailable(message: String?)
}

/** What the capture screen sets up for AR (TaggedFunction 19): the AR holder. */
class ArSetup(@JvmField val holder: ArHolder)

/**
 * The capture screen's AR session (TaggedFunction 19): the camera loop turns each ARCore frame into an
 * EngineFrame for LocationUpdateHandler; a tap on the floor places a standpoint; the auto-shutter's shots are
 * taken from the latest frame.
 */
class ArHolder(@JvmField val session: Session?, @JvmField val failureHandler: ArFailureHandler, private val res: Resources) :
    CaptureDragHandler {
    /** The camera preview; none is drawn here. */
    @JvmField var surfaceView: GLSurfaceView? = null
    private var frame: Frame? = null
    private var model: CaptureViewModel? = null
    private var sequence = 0
    private var viewWidth = 0
    private var viewHeight = 0

    /** The size of the camera view in pixels, for taps and projections. */
    fun setViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        session?.setDisplayGeometry(0, width, height)
    }

    /** The camera loop: a frame every 33 ms into LocationUpdateHandler kind 0, until cancelled or the camera fails. */
    suspend fun runFrames(vm: CaptureViewModel) {
        val session = session ?: return
        val handler = LocationUpdateHandler(vm, 0)
        model = vm
        while (true) {
            // The first update waits a frame, so the session is resumed by then.
            delay(33)
            val next = try {
                session.update()
            } catch (e: CameraNotAvailableException) {
                failureHandler.onCameraUnavailable(e.message)
                return
            }
            frame = next
            handler.emit(engineFrame(session, next))
        }
    }

    private fun engineFrame(session: Session, frame: Frame): EngineFrame {
        val camera = frame.camera
        val tracking = TrackingState.valueOf(camera.trackingState.name)
        val hint = if (tracking == TrackingState.TRACKING) null else res.getString(
            when (camera.trackingFailureReason) {
                TrackingFailureReason.INSUFFICIENT_LIGHT -> R.string.hint_too_dark
                TrackingFailureReason.EXCESSIVE_MOTION -> R.string.hint_too_fast
                TrackingFailureReason.INSUFFICIENT_FEATURES -> R.string.hint_no_features
                else -> R.string.hint_starting
            }
        )
        val floors = ArrayList<Any?>()
        val walls = ArrayList<Any?>()
        for (plane in session.getAllTrackables(Plane::class.java)) {
            if (plane.trackingState != com.google.ar.core.TrackingState.TRACKING) continue
            val center = plane.centerPose
            val outline = plane.polygon
            val points = (0 until outline.limit() / 2).map { i ->
                center.transformPoint(floatArrayOf(outline[2 * i], 0f, outline[2 * i + 1])).let { CameraPose(it[0].toDouble(), it[1].toDouble(), it[2].toDouble()) }
            }
            when (plane.type) {
                // Shoelace area of the outline on the floor plane.
                Plane.Type.HORIZONTAL_UPWARD_FACING -> floors += FloorCandidate(center.ty().toDouble(),
                    abs(points.indices.sumOf { i -> val j = (i + 1) % points.size; points[i].x * points[j].z - points[j].x * points[i].z }) / 2)
                Plane.Type.VERTICAL -> walls += WallPlane(Integer.toHexString(System.identityHashCode(plane)),
                    center.yAxis.let { CameraPose(it[0].toDouble(), it[1].toDouble(), it[2].toDouble()) }, points)
                else -> {}
            }
        }
        val view = FloatArray(16).also { camera.getViewMatrix(it, 0) }
        val projection = FloatArray(16).also { camera.getProjectionMatrix(it, 0, 0.1f, 100f) }
        val intrinsics = camera.imageIntrinsics
        val size = intrinsics.imageDimensions
        val focal = intrinsics.focalLength
        return EngineFrame(
            tracking, hint, camera.pose.position(), camera.pose.rotation(), camera.displayOrientedPose.rotation(), view, projection,
            if (viewWidth > 0) viewWidth else size[0], if (viewHeight > 0) viewHeight else size[1], floors, walls,
            session.isDepthModeSupported(Config.DepthMode.AUTOMATIC), frame.timestamp,
            Math.toDegrees(2 * atan(size[0] / 2.0 / focal[0])), Math.toDegrees(2 * atan(size[1] / 2.0 / focal[1])),
        )
    }

    /** A tap while walking: the standpoint goes where the tap's ray meets the floor. */
    override suspend fun handleTap(x: Float, y: Float) {
        val hit = frame?.hitTest(x, y)?.firstOrNull { it.trackable.type == Plane.Type.HORIZONTAL_UPWARD_FACING } ?: return
        model?.placeStandpoint(hit.hitPose.position())
    }

    /** The latest frame's photo (JPEG by MultiTask 0, with its pose and GPS fix), depth and intrinsics; null before tracking. */
    override suspend fun takeShot(frame: EngineFrame): CaptureStep? {
        val arFrame = this.frame ?: return null
        val camera = arFrame.camera
        val image = try {
            arFrame.acquireCameraImage()
        } catch (e: NotYetAvailableException) {
            return null
        }
        val width = image.width
        val height = image.height
        val nv21 = image.use { it.toNv21() }
        val depth = try {
            arFrame.acquireDepthImage16Bits().use { d ->
                val buffer = d.planes[0].buffer
                DepthImage(d.width, d.height, ByteArray(buffer.remaining()).also { buffer.get(it) })
            }
        } catch (e: NotYetAvailableException) {
            null
        }
        val fix = model?.uiState?.value?.location
        val data = FrameData(camera.pose, nv21, width, height, fix?.latitude ?: 0.0, fix?.longitude ?: 0.0, fix?.altitude ?: 0.0,
            fix?.accuracyM ?: 0.0, FrameMetadata(), arFrame.timestamp, ++sequence)
        val encoded = withContext(Dispatchers.Default) { runTask(MultiTask(data, null, 0), this) } as EncodedFrame
        val intrinsics = camera.imageIntrinsics
        val focal = intrinsics.focalLength
        val principal = intrinsics.principalPoint
        return CaptureStep(CapturedImage(encoded.bytes), depth, encoded.rotation, encoded.position, width, height,
            focal[0].toDouble(), focal[1].toDouble(), principal[0].toDouble(), principal[1].toDouble(), null, null)
    }
}

private fun Pose.position() = CameraPose(tx().toDouble(), ty().toDouble(), tz().toDouble())

private fun Pose.rotation() = rotationQuaternion.let { Rotation(it[0].toDouble(), it[1].toDouble(), it[2].toDouble(), it[3].toDouble()) }

/** The YUV_420_888 image as NV21: the luma rows, then V and U interleaved. */
private fun Image.toNv21(): ByteArray {
    val out = ByteArray(width * height * 3 / 2)
    var i = 0
    val (y, u, v) = planes
    for (r in 0 until height) for (c in 0 until width) out[i++] = y.buffer.get(r * y.rowStride + c * y.pixelStride)
    for (r in 0 until height / 2) for (c in 0 until width / 2) {
        out[i++] = v.buffer.get(r * v.rowStride + c * v.pixelStride)
        out[i++] = u.buffer.get(r * u.rowStride + c * u.pixelStride)
    }
    return out
}
