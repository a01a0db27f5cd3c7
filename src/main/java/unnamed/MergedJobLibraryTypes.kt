/*
 * Declares the library-side types, aliases and helper objects that the merged job and lambda
 * bodies compile against, grouped by the job or lambda case that uses them. Most declarations
 * carry no behaviour: they are interfaces, classes whose constructor parameters are plain
 * parameters and so are not stored, or members that call libraryOnly and therefore throw
 * UnsupportedOperationException whenever reached. A few helpers do real work by delegating to the
 * Kotlin standard library, kotlinx.coroutines or Room. The suspend helpers use the JVM calling
 * form: they take an explicit Continuation and return either a value or the coroutine-suspended
 * marker, so compiled suspend code can call them directly.
 */
package unnamed

import androidx.work.Data
import java.util.concurrent.locks.ReentrantLock
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The smallest declarations of the library types that the library bodies of WorkerJob, CoroutineLambda,
// WorkInfoMapper and the small merged jobs (ObserveFlowJob, FlowCollectorAdapter, SliderStateUpdate,
// ValueAnimation) use. The real libraries do that work: these bodies are never started.

private fun libraryOnly(): Nothing = throw UnsupportedOperationException("library internals: the real library does this")

/** CoroutineLambda (WorkerJob's WorkManager step builds case 12). */
typealias WorkForegroundLambda = CoroutineLambda

/** Compose MutatePriority. */
typealias MutatePriority = androidx.compose.foundation.MutatePriority

/** Material's sheet state (WorkerJob 0) and its dismiss lambda. */
interface MaterialSheetState { suspend fun updateValue(value: Any?, animate: Boolean): Any? }
/**
 * Constructor parameters without val or var are not kept, so this class and the others declared
 * the same way hold no state; building one only allocates an object.
 */
class SheetDismissLambda(target: TooltipState, completion: Continuation<*>?, kind: Int)
/**
 * Every call throws UnsupportedOperationException, so launching through this object never runs the
 * block.
 */
object SheetDismissLauncher { @JvmStatic fun launch(scope: Any?, block: Any?): Any? = libraryOnly() }

/** Compose collectAsState producer (WorkerJob 2, 3): the flow, the produce scope and its collectors. */
interface CollectableFlow { suspend fun collect(collector: Any?): Any? }
interface StateProducerScope
/**
 * The trailing Byte tag only selects a constructor signature; nothing here reads it.
 */
class ProduceScopeCollector(scope: StateProducerScope, tag: Byte)
class ProduceCollectLambda(flow: CollectableFlow, scope: StateProducerScope, completion: Continuation<*>?, tag: Byte)

/** kotlinx serial launcher (WorkerJob 5). */
interface SerialLaunchJob { suspend fun join(): Any? }

/** Pre/post hooks around an action (WorkerJob 6). */
interface ActionHooks {
    /**
     * Both hooks are nullable, so a caller must check each one before calling execute; a missing
     * pre-hook says nothing about whether a post-hook exists.
     */
    val preHook: Hook?
    val postHook: Hook?
    interface Hook { fun execute(): Any? }
}
/**
 * perform is suspend and receives the ActionHooks owner, so the hooks come from the owner passed
 * in, not from the action itself.
 */
interface HookedAction { suspend fun perform(owner: ActionHooks): Any? }

/** Room InvalidationTracker and its observed-table states (WorkerJob 7). */
interface TriggerBasedInvalidationTracker { val observedTableStates: States
    /**
     * States exposes two independent ReentrantLocks and mutable flags but enforces no locking
     * itself; any code that reads or writes needsSync or syncInProgress has to choose and hold the
     * matching lock.
     */
    interface States {
        val lock: ReentrantLock
        /**
         * The observer counts are a LongArray and the observed flags a separate BooleanArray;
         * nothing in this declaration ties their lengths or indices together.
         */
        val tableObserversCount: LongArray
        val tableObservedState: BooleanArray
        var needsSync: Boolean
        val syncTriggersLock: ReentrantLock
        var syncInProgress: Boolean
    }
}
/**
 * Both transaction calls are suspend; withTransaction takes the transaction type and a
 * SyncTriggersLambda as its block rather than a general lambda.
 */
interface Transactor {
    suspend fun inTransaction(): Any?
    suspend fun withTransaction(type: TransactionType, block: SyncTriggersLambda): Any?
}
/**
 * Declaration order fixes the ordinals (ADD 0, REMOVE 1, NO_OP 2); reordering the constants
 * changes the result of any code that switches or indexes on ordinal.
 */
enum class ObserveOp { ADD, REMOVE, NO_OP }
enum class TransactionType { IMMEDIATE }
/**
 * The ops array is handed to the constructor and not stored here.
 */
class SyncTriggersLambda(ops: Array<ObserveOp>, tracker: TriggerBasedInvalidationTracker, connection: Transactor, completion: Continuation<*>?)

/** WorkManager's WorkerWrapper, ListenableWorker, ForegroundUpdater, executor and logger (WorkerJob default). */
interface WorkerWrapper {
    val workSpec: Spec
    val appContext: Any?
    val workTaskExecutor: TaskExecutor
    /**
     * Spec exposes only whether the work is expedited and the worker class name.
     */
    interface Spec { val expedited: Boolean; val workerClassName: String }
    interface TaskExecutor { val mainThreadExecutor: Any? }
}
interface ListenableWorker { fun startWork(): Any? }
interface WorkForegroundUpdater
interface MainThreadExecutor
/**
 * TAG is a getter that throws, so even building a log message with it fails; awaitWithin throws in
 * the same way.
 */
object WorkerWrapperKt {
    val TAG: String get() = libraryOnly()
    fun awaitWithin(future: Any?, worker: Any?): Any? = libraryOnly()
}
/**
 * get always throws, so no logger instance can be obtained through the companion; debug is
 * abstract and has no default body.
 */
abstract class WorkManagerLogger {
    abstract fun debug(tag: String, message: String)
    companion object { @JvmStatic fun get(): WorkManagerLogger = libraryOnly() }
}

/** WorkManager's WorkInfo pojo and what WorkInfoMapper 2 builds from it. */
interface WorkSpecRow {
    val id: String
    val state: androidx.work.WorkInfo.State
    val completedOutputs: List<Data>
    val tags: List<String>
    val progress: List<Data>
    /**
     * attempt and generation are Ints, while the timing fields below are Longs in the same row.
     */
    val attempt: Int
    val generation: Int
    val constraints: Any?
    val initialDelay: Long
    val interval: Long
    val flex: Long
    val backoffPolicy: Any?
    val backoffDelay: Long
    val lastEnqueueTime: Long
    val periodCount: Int
    val scheduleOverride: Long
    val stopReason: Int
    val label: Any?
}
class PeriodicInfo(interval: Long, flex: Long)
/**
 * The vararg constructor accepts any number of values of any type, so argument count and order are
 * not checked when a WorkInfo is built.
 */
class WorkInfo(vararg values: Any?)
/**
 * nextRunTime takes eleven positional arguments, several of them adjacent Longs (backoffDelay and
 * lastEnqueue; initialDelay, flex, interval and override), so swapping two still compiles; the
 * call always throws.
 */
object WorkTimes {
    fun nextRunTime(backedOff: Boolean, attempt: Int, policy: Any?, backoffDelay: Long, lastEnqueue: Long, periodCount: Int,
        periodic: Boolean, initialDelay: Long, flex: Long, interval: Long, override: Long): Long = libraryOnly()
}

/** Compose interaction emitter (ObserveFlowJob). */
interface EventSink { suspend fun emit(interaction: Any?) }
typealias Interaction = androidx.compose.foundation.interaction.Interaction
/**
 * Wraps a Compose Interaction; the value is not stored.
 */
class InteractionEnd(value: Interaction)

/** Compose produceState's scope (FlowCollectorAdapter). */
class ScopedSink(state: Any?, context: CoroutineContext)

/** Compose SeekableTransitionState.seekTo (SliderStateUpdate). */
interface SliderController {
    /**
     * pendingValue and lastFrameTime are var and targetState is a MutableState, so these three are
     * the only places the controller can be written through this interface.
     */
    var pendingValue: Any?
    val currentState: androidx.compose.runtime.State<Any?>
    val targetState: androidx.compose.runtime.MutableState<Any?>
    val frameSource: FrameSource
    var lastFrameTime: Long
    fun cancelPending()
    fun updateFraction(fraction: Float)
    suspend fun awaitFinish()
    fun complete()
    interface FrameSource { fun isAvailable(): Boolean }
}
interface SliderValue {
    fun setTarget(target: Any?)
    fun setPlayTime(time: Long)
    fun setFraction(fraction: Float)
}
/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * (CoroutineScope) -> Unit block is expected, but invoking it throws.
 */
class SyncLaunchBlock(owner: Any?, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = libraryOnly()
}

/** Compose AnchoredDraggableState.animateTo (ValueAnimation). */
interface AnimationHost {
    val offsetState: OffsetState
    val settingsState: androidx.compose.runtime.State<Any?>
    /**
     * The offset is read as a plain Float through floatValue, not as a Compose State.
     */
    interface OffsetState { fun floatValue(): Float }
}
interface AnimationSettings { val animationSpec: Any? }
interface AnimationSource
interface AnimationTarget { fun positionOf(value: Any?): Float }
class AnimationFrameAction(source: AnimationSource, previous: kotlin.jvm.internal.Ref.FloatRef, kind: Int)
/**
 * Takes the start and end positions as Floats plus a velocity and a spec, and always throws.
 */
suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float, spec: Any?, block: AnimationFrameAction): Unit =
    libraryOnly()

// ── CoroutineLambda ──

/** The continuation every CoroutineLambda body is created with and resumes. */
typealias SuspendContinuation = Continuation<Any?>
/**
 * ScopedAction below is a second name for this same two-argument function type, so the two are
 * interchangeable.
 */
typealias TwoArgFunction = (Any?, Any?) -> Any?
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
typealias CoroutineCtx = CoroutineContext
typealias TimeUnitKind = kotlin.time.DurationUnit
/**
 * These aliases only rename: CaptureUiState is CaptureState and CaptureMode is SessionPhase, with
 * no conversion between them.
 */
typealias CaptureUiState = CaptureState
typealias CaptureMode = SessionPhase

/** kotlin.jvm.internal.Ref.ObjectRef / FloatRef under the code's names. */
class Holder { @JvmField var value: Any? = null }
/**
 * value starts at 0f and is a public JVM field, so callers read and write it directly without
 * accessors.
 */
class FloatHolder { @JvmField var value = 0f }
/**
 * Carries no message and no cause.
 */
class NothingValueException : RuntimeException()

/** Kotlin's intrinsics and stdlib helpers as the merged bodies call them. */
object CoroutineSupport {
    /**
     * Delegates unchanged to CoroutineUtils.throwOnFailure.
     */
    @JvmStatic fun throwOnFailure(result: Any?) = CoroutineUtils.throwOnFailure(result)
    @JvmStatic fun withTimeoutMillis(millis: Long, block: Any?, completion: Continuation<Any?>): Any? = libraryOnly()
}
/**
 * Every member throws; only unreachable declares Nothing, so after a call to one of the other four
 * the compiler still treats the following code as reachable.
 */
object Failures {
    @JvmStatic fun illegalState(message: String): Unit = throw IllegalStateException(message)
    @JvmStatic fun illegalArgument(message: String): Unit = throw IllegalArgumentException(message)
    @JvmStatic fun noWhenBranchMatched(): Unit = throw NoWhenBranchMatchedException()
    @JvmStatic fun unsupportedContext(): Unit = libraryOnly()
    @JvmStatic fun unreachable(): Nothing = libraryOnly()
}
/**
 * Uses Kotlin's null-safe ==: areEqual(null, null) is true, and areEqual(null, "a") is false
 * without calling equals on null.
 */
object ObjectSupport { @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second }
/**
 * coerceIn returns the nearest bound for an out-of-range value, so clamp(1.5, 0.0, 1.0) gives 1.0;
 * it throws IllegalArgumentException when min is greater than max.
 */
object MathSupport { @JvmStatic fun clamp(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max) }
object StringSupport { @JvmStatic fun concat(vararg parts: Any?): String = libraryOnly() }
object CollectionSupport {
    /**
     * The unchecked cast lets addAll run on any destination type; if destination is a Set,
     * duplicates from source are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun copyInto(source: Iterable<*>, destination: MutableCollection<*>) { (destination as MutableCollection<Any?>).addAll(source) }
}
/**
 * Returns a new list and leaves items unchanged; Kotlin's sortedWith is stable, so equal elements
 * keep their input order.
 */
object CollectionSort { @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator) }
object StdHelpers {
    /**
     * Delegates to CollectionUtils.collectionSizeOrDefault with the caller's fallback.
     */
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, fallback: Int): Int = CollectionUtils.collectionSizeOrDefault(items, fallback)
    /**
     * The spread copies the array, so the returned list can grow or change without writing back to
     * items.
     */
    @JvmStatic fun <T> listOfItems(items: Array<T>): MutableList<T> = mutableListOf(*items)
    /**
     * Always throws ArithmeticException, even though it declares Unit.
     */
    @JvmStatic fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")
    /** Room's performSuspending in its JVM form (the continuation first). */
    @JvmStatic fun performQuery(completion: Continuation<Any?>, database: androidx.room.RoomDatabase, readOnly: Boolean, inTransaction: Boolean,
        block: (androidx.sqlite.SQLiteConnection) -> Any?): Any? =
        suspend { androidx.room.util.performSuspending(database, readOnly, inTransaction, block) }.startCoroutineUninterceptedOrReturn(completion)
    /**
     * Throws, so no transaction context is obtained through this helper.
     */
    @JvmStatic fun transactionContext(database: Any?, flag: Boolean, completion: Continuation<Any?>): Any? = libraryOnly()
}
/**
 * delay runs kotlinx delay on the caller's continuation: if it suspends, the marker is returned
 * and completion is resumed later, and zero or negative millis returns Unit at once;
 * durationToMillis and tween throw.
 */
object TimeSupport {
    /** kotlinx delay in its JVM form. */
    @JvmStatic fun delay(millis: Long, completion: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.delay(millis) }.startCoroutineUninterceptedOrReturn(completion)
    @JvmStatic fun durationToMillis(duration: Any?): Long = libraryOnly()
    @JvmStatic fun tween(duration: Int, mask: Int, easing: Any?): Any? = libraryOnly()
}

/** kotlinx.coroutines internals (cases 4, 7, 8, 9, 10). */
object ScopeSupport {
    /**
     * Both members throw, so isActive gives no answer and coroutineScope never runs its block.
     */
    @JvmStatic fun isActive(scope: Any?): Boolean = libraryOnly()
    @JvmStatic fun coroutineScope(block: Any?, completion: Continuation<Any?>): Any? = libraryOnly()
}
object AsyncSupport {
    @JvmStatic fun isActive(context: Any?): Boolean = libraryOnly()
    /**
     * jobOf is typed to return the ActiveJob interface declared below, but like every member of
     * AsyncSupport it throws.
     */
    @JvmStatic fun jobOf(context: Any?): ActiveJob = libraryOnly()
    @JvmStatic fun snapshotFlow(block: Any?): FlowSource = libraryOnly()
    @JvmStatic fun animate(start: Float, end: Float, velocity: Float, spec: Any?, block: Any?, completion: Continuation<Any?>): Any? = libraryOnly()
}
object FlowSupport {
    /**
     * withContext and distinctUntilChanged both throw.
     */
    @JvmStatic fun withContext(context: Any?, block: Any?, completion: Continuation<Any?>): Any? = libraryOnly()
    @JvmStatic fun distinctUntilChanged(flow: Any?): FlowSource = libraryOnly()
}
object DispatcherPool { @JvmStatic val io: Any? get() = libraryOnly() }
object DurationSupport { @JvmStatic fun toDuration(value: Long, unit: TimeUnitKind): Any? = libraryOnly() }
/**
 * INSTANCE is null, not an empty CoroutineContext, so anything that reads it as a context gets
 * null.
 */
object EmptyContext { @JvmField val INSTANCE: Any? = null }
object ChannelDefaults { @JvmStatic val defaultCapacity: Int get() = libraryOnly() }
/**
 * SUSPEND is the only policy declared.
 */
enum class OverflowPolicy { SUSPEND }
interface SharingMode
/**
 * Both sharing-mode getters throw, so neither EAGERLY nor LAZILY can be read.
 */
object SharingModes { @JvmStatic val EAGERLY: SharingMode get() = libraryOnly(); @JvmStatic val LAZILY: SharingMode get() = libraryOnly() }
interface FlowSink
/**
 * collect uses the JVM suspend form: it takes the continuation and returns a value or the
 * suspended marker.
 */
interface FlowSource { fun collect(sink: Any?, completion: Continuation<Any?>): Any? }
/**
 * subscriptionCount returns a FlowSource, so subscriber counts are consumed by collecting it.
 */
interface MutableFlowState : FlowSink { fun subscriptionCount(): FlowSource }
object FlowFirst { @JvmStatic fun first(flow: Any?, predicate: Any?, completion: Continuation<Any?>): Any? = libraryOnly() }
object FlowTerminal { @JvmStatic fun collectLatest(flow: Any?, action: Any?, completion: Continuation<Any?>): Any? = libraryOnly() }
class FlowOperator(flow: Any?, predicate: Any?, kind: Int)
class PredicateLambda(arity: Int, completion: Continuation<*>?, kind: Int)
class PositiveCountPredicate(arity: Int, completion: Continuation<*>?)
class TransformLatestFlow(transform: Any?, flow: Any?, context: Any?, capacity: Int, overflow: OverflowPolicy)
class SharingCommandLambda(mode: SharingMode?, completion: Continuation<*>?)
/**
 * The three-argument form fills third with null and kind with 0, so CollectLambda(a, b, c) is
 * CollectLambda(a, b, null, c, 0).
 */
class CollectLambda(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?) : this(first, second, null, completion, 0)
}
class BlockLambda(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) {
    /**
     * The short form keeps the caller's kind and only fills second with null.
     */
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)
}
class ReadLambda(scope: Any?, kind: Int)
class ClassifierLambda(holder: Any?, completion: Continuation<*>?, kind: Int)
class AnimateTargetLambda(controller: Any?, target: Any?, clock: Any?, completion: Continuation<*>?, kind: Int)
/**
 * acquire uses the JVM suspend form, while release is a plain call that takes an owner argument.
 */
interface SuspendLock {
    fun acquire(completion: Continuation<Any?>): Any?
    fun release(owner: Any?)
}
interface SuspendLockImpl : SuspendLock
typealias ScopedAction = TwoArgFunction
/**
 * cancel takes an untyped cause, and join uses the JVM suspend form.
 */
interface ActiveJob {
    fun cancel(cause: Any?)
    fun join(completion: Continuation<Any?>): Any?
}

/** Compose foundation's drag loop (case 3) and text classifier (case 7). */
interface DragEventProcessor {
    /**
     * events is received from in JVM suspend form; DragStarted and DragStopped each have their own
     * callback, while onCancel takes no event.
     */
    val events: EventChannel
    fun awaitDrag(block: Any?, completion: Continuation<Any?>): Any?
    fun onStart(event: DragStarted, completion: Continuation<Any?>): Any?
    fun onStop(event: DragStopped, completion: Continuation<Any?>): Any?
    fun onCancel(completion: Continuation<Any?>): Any?
    interface EventChannel { fun receive(completion: Continuation<Any?>): Any? }
}
interface DragEvent
abstract class DragStarted : DragEvent
abstract class DragStopped : DragEvent
abstract class DragCancelled : DragEvent
interface TextClassifierHolder {
    val lock: SuspendLock
    /**
     * classifier is nullable, so a holder may have no TextClassifier at all.
     */
    val classifier: android.view.textclassifier.TextClassifier?
}

/** Compose animation's infinite transition (case 5) and navigation's seekable transition (case 6). */
class FrameCallback(state: Any?, target: Any?, scale: FloatHolder?, scope: Any?, kind: Int)
/**
 * Reading MOTION_SCALE throws, as do frameClock and currentContext below.
 */
object ContextKeys { @JvmStatic val MOTION_SCALE: CoroutineContext.Key<*> get() = libraryOnly() }
object FrameClocks {
    @JvmStatic fun frameClock(context: CoroutineContext): Clock = libraryOnly()
    interface Clock { fun withFrame(callback: Any?, completion: Continuation<Any?>): Any? }
}
fun currentContext(): CoroutineContext = libraryOnly()
class ScaleCheck(arity: Int, completion: Continuation<*>?)
interface ValueRead { fun getValue(): Any? }
/**
 * currentTarget and progress are read through ValueRead and FloatRead rather than Compose State.
 */
interface TransitionController {
    val currentTarget: ValueRead
    val progress: FloatRead
    val clock: Any?
    val mutatorLock: Any?
    interface FloatRead { fun floatValue(): Float }
}
interface TransitionTarget
interface AnimationClock { val durationNanos: ValueRead }
object MutatorSupport { @JvmStatic fun mutate(lock: Any?, block: Any?, completion: Continuation<Any?>): Any? = libraryOnly() }

/** Compose UI's SessionMutex session (case 9) and a request loop (case 10). */
class ActiveEntry(@JvmField val job: ActiveJob, @JvmField val value: Any?)
interface ScopeFactory { fun create(scope: Scope): Any? }
/**
 * requests reuses DragEventProcessor's EventChannel type, and handler and both process arguments
 * are nullable.
 */
interface RequestProcessor {
    var activeJob: Any?
    val handler: RequestHandler?
    val requests: DragEventProcessor.EventChannel
    fun process(handler: RequestHandler?, request: Request?, completion: Continuation<Any?>): Any?
}
interface RequestHandler
interface Request

/** Room's InvalidationTracker.createFlow (case 11). */
interface TableInvalidationSource {
    val observedTables: Tables
    val database: Any?
    val changeStream: FlowSource
    /**
     * needsSync can be changed but forceSync is read-only, and this declaration fixes no length
     * for counts.
     */
    interface Tables {
        val lock: ReentrantLock
        val counts: LongArray
        var needsSync: Boolean
        val forceSync: Boolean
    }
}
class SyncTask(source: Any?, completion: Continuation<*>?, kind: Int)
/**
 * tables is nullable while ids is required.
 */
class TableChangeCollector(changes: Holder, sink: FlowSink?, tables: Array<String>?, ids: IntArray)

/** WorkManager's workForeground (case 12). */
interface BackgroundWorker {
    /**
     * The worker's id comes from its params as a java.util.UUID.
     */
    val params: Params
    fun foregroundInfoAsync(): Any?
    interface Params { val id: java.util.UUID }
}
interface WorkDefinition { val workerClassName: String }
interface ForegroundUpdater {
    val taskExecutor: Executors
    interface Executors { val serialExecutor: Any? }
}
interface SerialTaskExecutor
interface ForegroundDetails
/**
 * Each of these objects' members throws, so fetching foreground info, logging with
 * ForegroundLog.TAG, launching a future or awaiting one fails whenever it is reached.
 */
object ForegroundInfoFetcher { @JvmStatic fun fetch(future: Any?, worker: Any?, completion: Continuation<Any?>): Any? = libraryOnly() }
object ForegroundLog { @JvmStatic val TAG: String get() = libraryOnly() }
class ForegroundUpdateTask(updater: Any?, id: java.util.UUID, info: Any?, context: Any?, kind: Int)
class NamedFutureTask(executor: Any?, name: String, block: Any?, kind: Int)
object FutureBuilders { @JvmStatic fun launchFuture(task: Any?): Any? = libraryOnly() }
object FutureAwaiting { @JvmStatic fun await(future: Any?, completion: Continuation<Any?>): Any? = libraryOnly() }
