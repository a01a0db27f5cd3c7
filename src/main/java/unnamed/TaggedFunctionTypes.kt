@file:JvmName("TaggedFunctionTypes")

package unnamed

import android.graphics.Typeface
import android.os.Handler
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.core.view.WindowInsetsControllerCompat
import android.view.View
import android.view.Window
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/*
 * The types TaggedFunction's bodies name. Its capture-screen cases (19-21) get the app's: the effects' disposers
 * (ControllerHolder), the camera loop (TaggedContinuation 10), the status-bar controller, the review list's scope.
 * The rest are its library bodies' types (Compose internals the real library runs): smallest declarations.
 */

private fun libraryOnly(): Nothing = throw UnsupportedOperationException("library internals: the real library does this")

/** A DisposableEffect's result: kind 3 pauses the AR capture (case 19), kind 1 restores the status bars (case 20). */
class ControllerHolder(private val first: Any?, private val second: Any?, private val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        when (kind.toInt()) {
            3 -> {
                val vm = first as CaptureViewModel
                val holder = (second as ArSetup).holder
                vm.camera?.cancel()
                holder.surfaceView?.onPause()
                holder.session?.pause()
                vm.compassListener.sensorManager.unregisterListener(vm.compassListener)
            }
            1 -> (second as WindowController?)?.setAppearance(first as Boolean)
            else -> libraryOnly()
        }
    }
}

/** A merged suspend lambda: tag 10 is the capture screen's camera loop (ArHolder.runFrames). */
class TaggedContinuation(private val first: Any?, private val second: Any?, completion: Any?, private val tag: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (tag.toInt()) {
        10 -> (first as ArHolder).runFrames(second as CaptureViewModel)
        else -> libraryOnly()
    }
}

/** The status bars' appearance (WindowInsetsControllerCompat): whether their icons are dark on a light background. */
class WindowController(window: Window, view: View) {
    private val real = WindowInsetsControllerCompat(window, view)
    fun isLightStatusBars() = real.isAppearanceLightStatusBars
    fun setAppearance(light: Boolean) { real.isAppearanceLightStatusBars = light }
}

/** A LazyListScope under the code's name: its intervals add items. */
class LazyScope(real: LazyListScope) {
    @JvmField val intervals = Intervals(real)

    /** Adds [count] items: the interval holds the key (first), the content type (second) and the item content (third). */
    class Intervals(private val real: LazyListScope) {
        fun addInterval(count: Int, interval: CanvasSaver) {
            val type = interval.second as ElementVisitor
            real.items(count, null, { type.invoke(it) }) { (interval.third as ComposableLambda).real.invoke(this, it, currentComposer, 0) }
        }
    }
}

/** The content type of a list's items (kind 1): none, as LazyListScope.items gives by default. */
class ListProvider(private val list: List<*>, kind: Byte) : ElementVisitor {
    override fun invoke(index: Any?): Any? = null
}

// ── Library bodies' types (cases 0-11, 22, 24-28, default) ──
class ChartState { fun removeObserver(o: ChartObserver): Nothing = libraryOnly(); fun removeObserver(o: ChartSubscriber): Nothing = libraryOnly() }
interface ChartObserver
interface ChartSubscriber
interface EventSource
interface EventTarget
class EventCallback(target: EventTarget?, kind: Byte) { fun onEvent(): Nothing = libraryOnly() }
class EventChannel(source: EventSource?, callback: EventCallback?)
interface OverlayView { fun setPositionProvider(provider: PositionProvider?); fun refresh() }
interface PositionProvider
class Noop(kind: Byte)
interface Registry { fun update(element: Element) }
interface PendingTask { fun cancel() }
class Heading { @JvmField var pendingTask: PendingTask? = null }
class LoadCoordinator { @JvmField var job: CompletableDeferred<Any?>? = null }
class AttachTarget { companion object { @JvmStatic fun attach(target: AttachTarget, attachment: Any?): Nothing = libraryOnly() } }
interface AttachTargetProvider { fun get(): AttachTarget }
class Mesh { @JvmField var target: AttachTarget? = null; @JvmField var provider: AttachTargetProvider? = null }
class ListenerGroup { @JvmField val listeners = ArrayList<Any?>() }
class ListenerNode(parent: Any?, group: ListenerGroup)
class ListenerEntry(group: ListenerGroup, node: ListenerNode)
class MeshBinding(@JvmField val attachment: Any?, @JvmField val group: ListenerGroup)
open class Value
interface Emission
interface Collector
interface DispatchTarget
class Sink {
    @JvmField var state: Any? = null
    /** Applier.move(from, to, count) as TripleEmitter (library copy) calls it. */
    fun accept(a: Any?, b: Any?, c: Any?): kotlin.Unit = libraryOnly()
}
class Dispatcher { companion object { @JvmStatic fun dispatch(d: Dispatcher, target: DispatchTarget, state: Any?): Nothing = libraryOnly() } }
interface CanvasScope { fun drawContent() }
interface Arc
/** Path as the library copies hold it (ShapePath is the real one): its android path; getPoints (getBounds), reset, append (addPath). */
abstract class Path2(@JvmField val path: android.graphics.Path) {
    open fun getPoints(): PointsMode = libraryOnly()
    open fun reset(): kotlin.Unit = libraryOnly()
    companion object { @JvmStatic fun append(path: Path2, other: Path2): kotlin.Unit = libraryOnly() }
}
interface Material
object CanvasDrawing {
    @JvmStatic @JvmName("drawPath\$default")
    fun drawPath(scope: CanvasScope, path: Any?, brush: Material, alpha: Float, style: Any?, mask: Int): Nothing = libraryOnly()
    @JvmStatic @JvmName("drawOverlay\$default")
    fun drawOverlay(scope: CanvasScope, brush: Material, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int): Nothing = libraryOnly()
}
interface Consumer
class Selection { @JvmField val succeeded = ArrayList<Consumer>() }
class OverlayState(@JvmField val visible: State<Boolean>, @JvmField val pressed: State<Boolean>)
/** An upsert target of case 23; capture.db has no table for it. */
class Scheduler(@JvmField val store: DbWriter<Any?>)
open class FontFamily
class FontListFamily(@JvmField val fonts: List<Any?>) : FontFamily()
class DefaultFontFamily : FontFamily()
class GenericFontFamily(@JvmField val name: String) : FontFamily()
class FontWeight(@JvmField val value: Int) {
    fun distanceTo(other: FontWeight): Int = libraryOnly()
    companion object { @JvmField val NORMAL = FontWeight(400); @JvmField val MEDIUM = FontWeight(500) }
}
class ResolveRequest(@JvmField val family: FontFamily?, @JvmField val weight: FontWeight, @JvmField val style: Int, @JvmField val synthesis: Any?)
class ResolveContext(@JvmField val cache: CanvasSaver, @JvmField val scope: CoroutineScope)
interface FontLoader { fun load(font: Candidate): Any? }
class CacheLock
class CacheKey(font: Candidate)
class CacheEntry(@JvmField val value: Any?)
interface FontCache { fun get(key: CacheKey): Any?; fun put(key: CacheKey, entry: CacheEntry) }
interface FailureCache { fun get(key: CacheKey): Any?; fun put(key: CacheKey, entry: CacheEntry) }
object FontSynthesis { @JvmStatic fun apply(synthesis: Any?, typeface: Any?, font: Candidate, weight: FontWeight, style: Int): Any? = libraryOnly() }
class PendingResult(@JvmField val pending: Any?, @JvmField val value: Any?)
class ImmutableResult(value: Any?, cacheable: Boolean)
class AsyncFontLoad(pending: List<*>, value: Any?, request: ResolveRequest, cache: CanvasSaver, onLoaded: ElementVisitor, loader: FontLoader)
class AsyncResult(load: AsyncFontLoad)
class TaggedSuspendLambda(load: Any?, completion: Any?, tag: Byte) : suspend (Any?) -> Any? { override suspend fun invoke(scope: Any?): Any? = libraryOnly() }
object TypefaceFactory { @JvmStatic fun create(name: String?, weight: FontWeight, style: Int): Typeface = libraryOnly() }
interface CallbackTask : Runnable
class HandlerOwner(@JvmField val handler: Handler)
class AnimationCoordinator(@JvmField val registry: Animations, @JvmField val visible: MutableState<Boolean>) {
    interface Animations { fun register(state: Any?) }
}
class LoaderConfig
