@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.room.RoomDatabase
import androidx.work.Data
import androidx.work.WorkInfo
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

// The smallest declarations of the library types that TaskRunner's copies of Compose, WorkManager and other
// library internals use (its kinds 1-10, 12-14 and the work-progress branch). The real libraries do that work:
// these bodies are never started, and what the libraries keep internal is declared without behaviour.

private fun libraryOnly(): Nothing = throw UnsupportedOperationException("library internals: the real library does this")

/** Kind 1: a tracker released before a token's count is taken off the holder's counter. */
interface Tracker { fun release() }
abstract class Counter : AtomicInteger()
class CounterHolder { @JvmField var counter: Counter? = null }
class Token(@JvmField val index: Int)

/** Kind 2: a handle (TooltipState, with its dismiss()) that says whether it is ready. */
interface SessionHandle : TooltipState { fun isReady(): Boolean }

/** Kinds 3 and 6: what Compose's ContentInViewNode (ContentNode) works with. */
interface Anchor
interface Measure
class Pending { @JvmField var value: Any? = null }
/** Compose MutableVector, whose content the runtime keeps internal. */
abstract class ItemVector {
    @JvmField var size = 0
    @JvmField var content: Array<Any?> = arrayOf()
    abstract fun add(index: Int, element: Any?)
    abstract fun removeAt(index: Int): Any?
}
/** The node's request queue: its vector as TaskRunner (items) and CaptureTask (vector) name it. */
class PointerQueue { @JvmField var items: ItemVector? = null; val vector get() = items!! }
object Longs { @JvmStatic fun isSame(a: Long, b: Long): Boolean = libraryOnly() }
object Diagnostics { @JvmStatic fun warn(message: String): kotlin.Unit = libraryOnly() }

/** Kind 5: a provider's resolver applied to what a fetcher fetched for a query. */
abstract class Resolver {
    abstract fun resolve(id: Any?, items: List<*>?): Any?
    companion object { @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = libraryOnly() }
}
class Provider { @JvmField var resolver: Resolver? = null }
interface Fetcher { fun fetch(): List<*>? }
class Query {
    @JvmField var request: Request? = null
    class Request { @JvmField var id: Any? = null }
}

/** Kind 7: ComposerImpl's own state, which the real runtime keeps internal. */
class ComposerImpl(real: androidx.compose.runtime.Composer) : Composer(real) {
    @JvmField var stack: ComposerStack? = null
    @JvmField var parent: ParentContext? = null
    @JvmField var slots: IntArray? = null
    @JvmField var group: Group? = null
    fun compose(content: Any?, invalidations: Any?): kotlin.Unit = libraryOnly()
}
class ComposerStack {
    @JvmField var current: Scope? = null
    @JvmField var active = false
}
interface ParentContext
interface Group
interface CompositionMarker

/** Kinds 8 and 13: a tracked flag (WorkManager's network constraint; a layer node's outline). */
class Constraint { @JvmField var tracking = false }

/** Kind 9: a store's lazy endpoint bound to a loader and combined with a reducer. */
interface ValueHolder { fun getValue(): Any? }
class Store {
    @JvmField var source: Source? = null
    class Source { @JvmField var lazyEndpoint: Any? = null }
}
interface Reducer
interface Endpoint
class LoaderBinding(endpoint: Endpoint?, loader: Loader?)
class Combined(store: Store?, loader: Loader?, reducer: Reducer?, binding: LoaderBinding?)

/** Kind 10: a per-key listener registry on an owner, and what the listener is attached to. */
interface Attachable { fun attach(listener: Listener, key: Key) }
interface Key
class OwnerRef { @JvmField var owner: Any? = null }
class Owner {
    @JvmField var registry: IdentityMap? = null
    /** The suspending call ResumableCall (library copy) re-enters. */
    fun invoke(value: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any? = libraryOnly()
}
class IdentityMap {
    operator fun get(key: Any?): Any? = libraryOnly()
    fun put(key: Any?, value: Any?): Any? = libraryOnly()
}
class Listener(owner: Owner?) { @JvmField var active = false }
object EmptyArrays { @JvmField val EMPTY_LONGS = LongArray(0) }

/** Kind 12: Material3's sheet state (its anchors) and the task that expands it. */
class Sheet {
    @JvmField var state: State? = null
    /** BottomSheetContent (a library copy) names the sheet's content lambda Sheet too: ColumnScope.() -> Unit. */
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = libraryOnly()
    class State { @JvmField var anchored: Anchors? = null }
    interface Anchors { fun hasAnchorFor(value: SheetValue): Any? }
}
object SheetAnchor { @JvmField val Expanded = SheetValue.Expanded }
class ExpandTask(target: Any?, completion: Continuation<Any?>?, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = libraryOnly()
}

/** Kind 13: a graphics layer node's outline state, refreshed from the shared layout info. */
class NodeState {
    @JvmField var lastModifier: Any? = null
    @JvmField var lastFlags = false
    @JvmField var lastBounds: PointsMode? = null
    @JvmField var cachedRect: PointsMode? = null
    @JvmField var initialized = false
    @JvmField var owner: Owner? = null
    interface Owner { fun markDirty() }
    companion object { @JvmField val SHARED_INFO = LayoutInfo() }
}
class LayoutInfo {
    @JvmField var modifier: Shape? = null
    @JvmField var flags = false
    @JvmField var width: Any? = null
    @JvmField var height: Any? = null
    @JvmField var density: Any? = null
    @JvmField var projection: ProjectionUtils? = null
    interface Shape { fun project(width: Any?, height: Any?, density: Any?): ProjectionUtils? }
}
class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
object RectMath { @JvmStatic fun roundOut(bounds: PointsMode): IntBounds = libraryOnly() }

/** Kind 14: a lazy layout's visible items and the picked ones. */
interface Handle
interface Picker {
    fun pick(index: Int?): List<*>
    fun footer(): Any?
}
class VisibleItem(@JvmField val key: Int, value: Any?, @JvmField val index: Int)
class PickResult(items: List<*>?, footer: Any?)
object Helpers { @JvmStatic fun visibleItems(layout: Layout, a: Any?, anchor: Int, b: Any?): List<*> = libraryOnly() }

/** The work-progress branch: WorkManager's WorkProgressUpdater, its database and DAOs. */
abstract class WorkDatabase {
    abstract fun beginTransaction()
    abstract fun workSpecDao(): SpecDao
    abstract fun workProgressDao(): ProgressDao
    abstract fun setTransactionSuccessful()
    abstract fun endTransaction()
    interface SpecDao { fun findById(id: String): WorkSpecRecord? }
}
class ProgressUpdater(@JvmField val database: WorkDatabase) {
    companion object { @JvmField val TAG: String = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater") }
}
class WorkSpecRecord { @JvmField var state: WorkInfo.State? = null }
object WorkState { @JvmField val RUNNING = WorkInfo.State.RUNNING; @JvmField val ENQUEUED = WorkInfo.State.ENQUEUED }
class ProgressEntry(id: String, data: Data?)
class ProgressDao(@JvmField val database: RoomDatabase)
class DaoInsert(dao: ProgressDao, entry: ProgressEntry, kind: Byte) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = libraryOnly()
}
