package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import java.io.File
import kotlin.Unit

/** The capture screen's model as WorkerJob 1 drives it. */
typealias CaptureController = CaptureViewModel

/** A reviewed standpoint ready to save: its position, floor, walls and preview image; [hasTarget] saves it onto a segment. */
data class CaptureResult(
    @JvmField val session: StandpointEntity,
    @JvmField val hasTarget: Boolean,
    @JvmField val filePath: String,
    @JvmField val track: CaptureData,
    @JvmField val summary: PlaneData?,
    @JvmField val items: List<RawPoint>,
)

/** The segment (chart) a capture goes to, by id. */
data class CaptureTarget(@JvmField val name: String)

/** Saves a capture with its standpoint moved onto the segment [chartId] (WorkerJob 1 runs it in a transaction). */
class SaveCaptureBlock(
    private val standpoint: StandpointEntity,
    private val repository: CaptureRepository,
    private val capture: CaptureData,
    private val plane: PlaneData?,
    private val points: List<RawPoint>,
    private val imageFile: File,
    private val chartId: String,
    completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.saveCapture(standpoint.copy(segmentId = chartId), capture, plane, imageFile, points)
}

/** One upload progress step of SyncWorker: the session's name, files done and total. */
data class SyncProgress(@JvmField val label: String, @JvmField val done: Int, @JvmField val total: Int)

/** Compose Animatable of a float (an alpha or a progress) under the code's name. */
class AlphaProvider(initial: Float) {
    val animatable = Animatable(initial)

    fun value(): Any = animatable.value

    suspend fun animate(target: Float, spec: AnimationSpec<Float>) {
        animatable.animateTo(target, spec)
    }
}
