package unnamed

import kotlin.Unit
import android.view.Choreographer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

// The smallest declarations of the library types that the copies FrameAwaiter, BitSetEmitter, ModeLauncher,
// ScopedTaskRunner, ItemLoadJob and DrawContinuation use. None is reached by the app: the real libraries do that work,
// and these bodies throw when called.

private fun libraryOnly(): Nothing = throw UnsupportedOperationException("library internals: the real library does this")

/** Compose's SnapshotIdSet as BitSetEmitter reads it, and the collector it emits to. */
interface BitSetSource {
    val pendingBits: IntArray?
    val lower: Long
    val upper: Long
    val base: Int
}
interface BitCollector { suspend fun emit(value: Int) }

/** Compose's AndroidUiDispatcher as FrameAwaiter's choreographer mode uses it. */
interface UiDispatcher {
    val choreographer: Choreographer
    val lock: Any
    val frameCallbacks: MutableList<Choreographer.FrameCallback>
    var frameScheduled: Boolean
    val frameCallback: Choreographer.FrameCallback
    fun removeFrameCallback(callback: Choreographer.FrameCallback)
}

/** Compose's BroadcastFrameClock awaiters: the queue and one request. */
class FrameRequestQueue { fun enqueue(request: FrameRequest, source: FrameSource): DisposableHandle = libraryOnly() }
class FrameRequest {
    var continuation: Any? = null
    var onFrame: ((Long) -> Any?)? = null
}

/** Compose's Latch (PausableMonotonicFrameClock). */
class Latch {
    lateinit var lock: Any
    lateinit var awaiters: MutableList<Any?>
    lateinit var spare: MutableList<Any?>
    var isOpen = false
}

/** The suspend render call whose frame is DrawContinuation, and ModeLauncher's renderer. */
class ChartRenderer {
    suspend fun render(task: RenderTask): Unit = libraryOnly()

    companion object {
        @JvmStatic fun render(owner: ChartRenderer, request: Any?, frame: DrawContinuation): Any? = libraryOnly()
    }
}
val ChartState.renderer: ChartRenderer get() = libraryOnly()
interface ChartRequest
class RenderTask(request: ChartRequest, mode: Byte)

/** ScopedTaskRunner's scope, callback, id list, batch and child-scope body. */
interface TaskScope
interface TaskCallback
class ProtoIds(capacity: Int)
class TaskBatch(@JvmField val items: List<Runnable>)
class TaskBody(runner: ScopedTaskRunner, task: SuspendInvoker, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = libraryOnly()
}

/** The call ItemLoadJob makes under the repository's and the measure policy's names (its types are mislabelled copies). */
suspend fun CaptureRepository.update(index: Int, spec: Any?): Unit = libraryOnly()
val MeasureBlock.spec: Any? get() = libraryOnly()
