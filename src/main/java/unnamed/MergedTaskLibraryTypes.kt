package unnamed

import kotlin.Unit
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import androidx.work.NetworkType
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.SendChannel

// The smallest declarations of the library types that CaptureTask's copies of Compose, kotlinx.coroutines,
// WorkManager and Room internals use. The real libraries do that work: these bodies are never started, and
// what the libraries keep internal is declared without behaviour (abstract, or throwing when called).

/** Function types under the names the merged code casts to, so real lambdas pass the casts. */
typealias SuspendInvoker = (Any?, Any?) -> Any?
typealias TripleInvoker = (Any?, Any?, Any?) -> Any?
typealias QuadInvoker = (Any?, Any?, Any?, Any?) -> Any?
typealias ScopedBlock = (Any?, Any?) -> Any?
typealias Clock = () -> Any?

/** Kotlin, kotlinx and Compose types under the code's names. */
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias ScreenPoint = Pair<Any?, Any?>
typealias ValueProducerScope = androidx.compose.runtime.ProduceStateScope<Any?>
typealias ReadableState = androidx.compose.runtime.State<Any?>
typealias BufferedChannel = kotlinx.coroutines.channels.Channel<Any?>
typealias CancellableChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias DeferredResult = kotlinx.coroutines.CompletableDeferred<Any?>

private fun libraryOnly(): Nothing = throw UnsupportedOperationException("library internals: the real library does this")

/** Compose MutableInteractionSource, emit in its JVM form. */
interface InteractionSource {
    val interactions: Any?
    fun emit(interaction: Any?, completion: Continuation<Any?>): Any?
}

/** The interaction handler of Compose's interaction collector. */
interface InteractionHandler

/** Compose AnchoredDraggable: the anchors value and the state whose drag scope is the target. */
interface EventValue
interface GestureOwner { val target: Any? }

/** The model a snapshotFlow collector of Compose reads. */
interface SourceModel

/** Compose's bring-into-view node: its ContentInViewNode and its target lookup (TaskRunner 3). */
interface BringIntoViewNode {
    val contentNode: ContentNode
    companion object {
        @JvmStatic fun findTarget(node: BringIntoViewNode, state: NodeState, anchor: Anchor): PointsMode? = libraryOnly()
    }
}
/** Compose ContentInViewNode (bring-into-view) as the copied bodies of CaptureTask 6 and TaskRunner 3 and 6 read it. */
abstract class ContentNode {
    @JvmField var pending = 0L
    lateinit var requests: PointerQueue
    @JvmField var dirty = false
    @JvmField var focusedBounds: Function0<Any?>? = null
    abstract val animating: Boolean
    abstract fun launchAnimation(delay: Long)
    abstract fun currentOffset(): Long
    abstract fun calculatePosition(bounds: PointsMode, offset: Long, size: Long): Long
    abstract fun measureAt(measure: Measure, size: Long): Any?
    companion object {
        @JvmStatic fun isMaxVisibleDefault(node: ContentNode, bounds: Any?, a: Long, b: Long, mask: Int): Boolean = libraryOnly()
    }
}
interface ChildCoordinates
interface BoundsSource
class BoundsLambda(node: Any?, coordinates: Any?, source: Any?) : () -> Any? {
    override fun invoke(): Any? = libraryOnly()
}
class BringRequest(@JvmField val bounds: BoundsLambda, @JvmField val continuation: SuspendSlot)

/** kotlinx CancellableContinuationImpl (internal), arguments in the code's order. */
class SuspendSlot(mode: Int, delegate: Continuation<Any?>) {
    fun initCancellability(): Unit = libraryOnly()
    fun resume(value: Any?): Unit = libraryOnly()
    fun invokeOnCancellation(handler: Any?): Unit = libraryOnly()
    fun cancel(cause: Throwable?): Boolean = libraryOnly()
    fun getResult(): Any? = libraryOnly()
}

/** kotlinx ChannelFlow as its collect body reads it, and the producer coroutine (internal). */
interface FlowEmitter
interface ChannelFlowSource {
    val context: CoroutineContext
    val capacity: Int
    val overflow: BufferOverflow
}
class ProducerCoroutine(context: CoroutineContext, channel: Any?) {
    val channel: SendChannel<Any?> get() = libraryOnly()
    fun start(mode: Any?, receiver: Any?, block: Any?): Unit = libraryOnly()
}

/** kotlinx foldCopies (internal). */
object ContextUtils {
    @JvmStatic fun combine(original: CoroutineContext, appended: CoroutineContext, isNew: Boolean): CoroutineContext = libraryOnly()
}

/** A cancellation that carries no message of its own. */
class CancelSignal : CancellationException()

/** Compose DefaultScrollableState / ScrollingLogic as their copied bodies read them. */
interface DragState {
    val dragging: MutableState<Boolean>
    val mutex: Any?
    val scope: Any?
}
interface InnerScope
interface GestureHandler {
    var currentScope: ScrollScope?
    val innerScope: InnerScope
}
class MutateTask(priority: Any?, mutex: Any?, task: Any?, scope: Any?, completion: Continuation<Any?>?)

/** Compose GlobalSnapshotManager's flag and the snapshot globals (internal to the runtime). */
object ApplyScheduler { @JvmField val scheduled = AtomicBoolean() }
object Snapshots {
    @JvmField val lock = Any()
    val globalSnapshot: Global get() = libraryOnly()
    fun advanceGlobal(): Unit = libraryOnly()
    interface Global { val modified: Set<Any?>? }
}

/** An animated panel body of Compose (busy/done flags and its Animatable). */
interface AnimatedPanel {
    val busy: MutableState<Boolean>
    val done: MutableState<Boolean>
    val animation: Any?
}
interface AnimSpec
interface ValueListener
class AnimatedValue(initial: Any?, converter: Any?, visibility: Any?, mask: Int) {
    @JvmField val state: ValueState = libraryOnly()
    companion object {
        /** Animatable.animateTo with its default mask. */
        fun animateTo(animation: Any?, target: Float, spec: Any?, listener: Any?, completion: Continuation<Any?>, mask: Int): Any? = libraryOnly()
    }
}

/** androidx.concurrent CallbackToFutureAdapter.Completer, whose fields the library keeps package-private. */
interface CompleterBridge {
    var cancelled: Boolean
    var tag: Any?
    var future: Future?
    var cancellationFuture: Any?
    fun set(value: Any?): Boolean
    fun setException(error: Throwable): Boolean
    interface Future { val delegate: java.util.concurrent.Future<*> }
}

/** WorkManager's network constraint, controller, shared callback (API 30+) and logger, as the copied tracker reads them. */
interface NetworkConstraint {
    val networkType: NetworkType
    fun toRequest(): NetworkRequest?
}
interface NetworkConstraintController { val connectivityManager: ConnectivityManager }
class SharedNetworkCallback private constructor() : ConnectivityManager.NetworkCallback() {
    companion object {
        @JvmField val INSTANCE = SharedNetworkCallback()
        @JvmField val lock = Any()
        @JvmField val requests = LinkedHashMap<Any?, NetworkRequest>()
        @JvmField var hasCapabilities = false
        @JvmField var blocked: Boolean? = null
        @JvmField var capabilities: NetworkCapabilities? = null
    }
}
class NetworkCallbackAdapter(callback: Any?) : ConnectivityManager.NetworkCallback()
abstract class Logger {
    abstract val level: Int
    abstract fun debug(tag: String, message: String)
    abstract fun error(tag: String, message: String, error: Throwable)
    companion object {
        fun get(): Logger = libraryOnly()
    }
}
object NetworkTags { @JvmField val TAG: String = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController") }

/** The lambdas merged into one class each; the library bodies they hold are not copied here. */
class CollectorLambda(first: Any?, second: Any?, third: Any?, kind: Byte)
class AnimateCollector(value: Any?, scope: Any?, kind: Byte)
class ProgressLambda(listener: Any?, panel: Any?, kind: Byte) {
    /** CoroutineLambda 6's NavHost progress frame lambda. */
    constructor(scope: Any?, controller: Any?, target: Any?, kind: Byte) : this(scope, controller, kind)
}
class ModelReader(model: Any?, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = libraryOnly()
}
class StateReader(state: Any?, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = libraryOnly()
}
class ScopeTask(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) {
    constructor(first: Any?, completion: Continuation<Any?>?, kind: Byte) : this(first, null, completion, kind)
}
class CallbackLambda(first: Any?, second: Any?, kind: Byte) {
    fun accept(value: Any?): Unit = libraryOnly()
}
class EmptyAction(kind: Byte) : () -> Any? {
    override fun invoke(): Any? = libraryOnly()
}
class UnregisterAction(callback: Any?, manager: Any?, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = libraryOnly()
}
class RegistrationCleanup(registered: Any?, manager: Any?, adapter: Any?, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = libraryOnly()
}
class ChannelCloseAction(unregister: Any?, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = libraryOnly()
}

/** A suspend supplier and a runner called in their JVM form. */
interface SuspendSupplier { fun get(completion: Continuation<Any?>): Any? }
interface Runner { fun run(scope: Any?, config: Any?, completion: Continuation<Any?>): Any? }
interface RunConfig

/** Compose's tap gesture handling (clickable press) as its copied body reads it. */
interface PressEvent
interface PointerChange { val position: Any? }
class TapGestureTask(@JvmField val scope: Any?, @JvmField val pressedState: Any?, @JvmField val interactionSource: Any?, completion: Continuation<Any?>?) {
    @JvmField var pressEvent: PressEvent? = null
    @JvmField var position: Any? = null
    fun runState(result: Any?): Any? = libraryOnly()
}

/** kotlinx CompletedExceptionally (internal): a failure completing a deferred. */
class FailedCompletion(@JvmField val cause: Throwable, handled: Boolean)

/**
 * kotlin.Result under the code's name: Outcome(value) boxes a raw result (a ResultFailure for a failure) as a
 * real Result, and exceptionOrNull reads the failure of a raw result.
 */
object Outcome {
    operator fun invoke(value: Any?): Result<Any?> =
        if (value is ResultFailure) Result.failure(value.exception) else Result.success(value)

    fun exceptionOrNull(value: Any?): Throwable? = (value as? ResultFailure)?.exception
}

/**
 * A Room query lambda of kind 16 (insert a route point on the transaction's connection); kind 11 is
 * Compose's bring-into-view cancellation handler, a library body.
 */
class StandpointQuery(private val owner: Any?, private val value: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        if (kind.toInt() != 16) libraryOnly()
        (owner as CaptureDao).insertRoutePoint(connection as SQLiteConnection, value as RawLink)
        return kotlin.Unit
    }
}
