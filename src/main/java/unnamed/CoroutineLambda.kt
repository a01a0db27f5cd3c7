/*
 * Runs many suspending two-argument lambdas from one class, picking the body by caseId and keeping
 * its state-machine position in label. invoke casts the argument and has create build a fresh
 * instance carrying the same captured values, storing the argument in capturedL for several cases,
 * then starts it with invokeSuspend(Unit). Before each suspending call a body saves the locals it
 * needs into capturedL, capturedM or capturedN, sets label, and returns COROUTINE_SUSPENDED if the
 * callee suspends. runState later re-enters invokeSuspend with the callee's result, and the body
 * branches on label to restore those locals and continue.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.textclassifier.TextClassifier

import com.bravebex.capture.R

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

/**
 * Several suspend-lambda bodies merged into one class; [caseId] selects the body
 * and [label] holds the resume point of its state machine.
 */
class CoroutineLambda : SuspendLambdaBase, TwoArgFunction {

    /**
     * Chooses the body in invoke, create and invokeSuspend. Values 0 through 11 have their own
     * branches, and any other value runs the worker body. create passes 12 for that body, so
     * copies made from it keep selecting it.
     */
    @JvmField
    val caseId: Byte
    /**
     * Set at construction and passed on to every instance built by create. The two-capture
     * constructor stores its block argument here, so capturedO can hold a function, an array or a
     * plain value depending on caseId.
     */
    @JvmField
    val capturedO: Any?
    @JvmField
    var capturedN: Any? = null
    /**
     * Like capturedN just above, it holds a captured value for bodies that need a middle slot.
     * Several bodies also overwrite it with a local, such as a lock, holder or action, just before
     * suspending, so the resumed branch can read it back.
     */
    @JvmField
    var capturedM: Any? = null
    /**
     * For the cases where create stores the lambda's argument, it starts as that argument.
     * Afterwards the bodies reuse it as a spill slot for the current scope, list, lock or sink
     * across a suspension. Some bodies set it to null before a long wait, which drops the
     * reference while suspended.
     */
    @JvmField
    var capturedL: Any? = null
    /**
     * Resume point of the running body. It is 0 on a fresh instance and is set to the next state
     * just before each suspending call. A resumed body that finds a label it does not expect
     * reports "call to 'resume' before 'invoke'" through Failures.illegalState.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Single-capture form, used by cases 3 and 10. Like every constructor here, it passes arity 2
     * to the base class and leaves the other captured slots null.
     */
    constructor(capturedO: Any?, continuation: SuspendContinuation?, caseId: Byte) : super(2, continuation) {
        this.caseId = caseId
        this.capturedO = capturedO
    }

    /**
     * Two-capture form, used by cases 7 and 8. The first value goes to capturedN and the block
     * parameter goes to capturedO.
     */
    constructor(capturedN: Any?, block: TwoArgFunction?, continuation: SuspendContinuation?, caseId: Byte) : super(2, continuation) {
        this.caseId = caseId
        this.capturedN = capturedN
        capturedO = block
    }

    /**
     * Three-capture form, used by cases 0, 1, 6, 9 and 11. It fills capturedM, capturedN and
     * capturedO in that order.
     */
    constructor(capturedM: Any?, capturedN: Any?, capturedO: Any?, continuation: SuspendContinuation?, caseId: Byte) : super(2, continuation) {
        this.caseId = caseId
        this.capturedM = capturedM
        this.capturedN = capturedN
        this.capturedO = capturedO
    }

    /**
     * Typed form that always builds case 5. It keeps the value state in capturedO and the
     * animation target in capturedN.
     */
    constructor(valueState: MutableValueState?, target: AnimationTarget?, continuation: SuspendContinuation?) : super(2, continuation) {
        caseId = 5
        capturedO = valueState
        capturedN = target
    }

    /**
     * Four-capture form, used by cases 2, 4 and the worker body, which also fills capturedL. For
     * those cases create ignores the call argument, so capturedL holds a capture rather than the
     * lambda's argument.
     */
    constructor(capturedL: Any?, capturedM: Any?, capturedN: Any?, capturedO: Any?, continuation: SuspendContinuation?, caseId: Byte) : super(2, continuation) {
        this.caseId = caseId
        this.capturedL = capturedL
        this.capturedM = capturedM
        this.capturedN = capturedN
        this.capturedO = capturedO
    }

    // Body of case 11: keeps the observed tables counted while the change stream is collected.
    private fun invokeTrackedQuery(result: Any?): Any? {
        // Captures come from the fields set by create. capturedN holds the table ids, capturedM
        // the source and capturedO the names handed to the collector, while capturedL starts as
        // the sink passed to invoke.
        val tableIds = capturedN as IntArray
        val source = capturedM as TableInvalidationSource
        val suspended = COROUTINE_SUSPENDED
        val state = label.toInt()
        var failure: Throwable? = null
        // Label 3 means collection has ended. Resuming there only comes back with a failure, or
        // else throws NothingValueException, so that branch always reaches the release block below
        // with a failure to rethrow.
        if (state != 3) {
            val sink: FlowSink?
            var syncContext: Any? = null
            var syncNeeded = true
            when (state) {
                0 -> {
                    CoroutineSupport.throwOnFailure(result)
                    sink = capturedL as FlowSink?
                    val tables = source.observedTables
                    val lock: ReentrantLock = tables.lock
                    lock.lock()
                    val changed: Int
                    try {
                        val length = tableIds.size
                        var added = 0
                        for (i in 0 until length) {
                            val tableId = tableIds[i]
                            // The post-increment compares the old count, so a table whose count
                            // goes from 0 to 1 gains its first observer and marks needsSync.
                            // Example: ids [2, 5] with counts[2] = 0 and counts[5] = 3 end as 1
                            // and 4, and needsSync becomes true because of table 2.
                            if (tables.counts[tableId]++ == 0L) {
                                tables.needsSync = true
                                added = 1
                            }
                        }
                        // The sync step is skipped only when no table gained its first observer
                        // and neither needsSync nor forceSync is set. A duplicate id in tableIds
                        // is counted twice here and subtracted twice in the release block.
                        changed = if (added == 0 && !tables.needsSync && !tables.forceSync) 0 else 1
                    } finally {
                        lock.unlock()
                    }
                    if (changed == 0) {
                        syncNeeded = false
                    } else {
                        val database = source.database
                        capturedL = sink
                        label = 1
                        // label is set to 1 and the sink is saved before the call. If fetching the
                        // transaction context suspends, the resume lands in branch 1 with the
                        // context as its result.
                        syncContext = StdHelpers.transactionContext(database, false, this)
                        if (syncContext === suspended) {
                            return suspended
                        }
                    }
                }
                1 -> {
                    sink = capturedL as FlowSink?
                    CoroutineSupport.throwOnFailure(result)
                    syncContext = result
                }
                2 -> {
                    sink = capturedL as FlowSink?
                    CoroutineSupport.throwOnFailure(result)
                    syncNeeded = false
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Reached from state 0 with a freshly fetched context or from state 1 with the resumed
            // one. SyncTask runs under that context, and label 2 makes a resumed call go straight
            // to collecting.
            if (syncNeeded) {
                val context = syncContext as CoroutineCtx?
                val sync = SyncTask(source, null, 18)
                capturedL = sink
                label = 2
                if (FlowSupport.withContext(context, sync, this) === suspended) {
                    return suspended
                }
            }
            try {
                val changes = Holder()
                val stream = source.changeStream
                // The collector receives a fresh Holder, the sink, the names and the ids.
                // capturedL is cleared next, so the suspended frame no longer keeps the sink.
                val collector = TableChangeCollector(changes, sink, capturedO as Array<String>?, tableIds)
                capturedL = null
                label = 3
                stream.collect(collector, this)
                return suspended
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            try {
                CoroutineSupport.throwOnFailure(result)
                throw NothingValueException()
            } catch (e: Throwable) {
                failure = e
            }
        }
        // The release step runs when starting the collection throws and when a resume at label 3
        // delivers its failure. It decrements under the same lock the increments used.
        val tables = source.observedTables
        val lock: ReentrantLock = tables.lock
        lock.lock()
        try {
            val length = tableIds.size
            var removed = 0
            var index = 0
            while (index < length) {
                val tableId = tableIds[index]
                // A count going from 1 to 0 means the table lost its last observer, which again
                // marks needsSync. Example: counts[2] = 1 becomes 0 and sets needsSync, while
                // counts[5] = 4 only drops to 3.
                if (tables.counts[tableId]-- == 1L) {
                    tables.needsSync = true
                    removed = 1
                }
                index++
            }
            if (removed == 0 && !tables.needsSync) {
                val forceSync = tables.forceSync
            }
        } finally {
            lock.unlock()
        }
        // The original failure is rethrown after the counts are released, so callers see the
        // collection's own exception.
        throw failure!!
    }

    /**
     * Entry point for calling the lambda. The first argument is cast to the type the selected body
     * expects, create builds a fresh instance with the continuation, and the body starts with Unit
     * as its result. Neither the case 5 body nor the case 11 body has a path that returns Unit, so
     * for both invoke reports COROUTINE_SUSPENDED directly.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val caseId = this.caseId
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (caseId.toInt()) {
            0 -> {
                val event = value as HapticEvent?
                return (create(continuation as SuspendContinuation, event) as CoroutineLambda).invokeSuspend(unit)
            }
            5 -> {
                val scope = value as Scope?
                (create(continuation as SuspendContinuation, scope) as CoroutineLambda).invokeSuspend(unit)
                return suspended
            }
            11 -> {
                val sink = value as FlowSink?
                (create(continuation as SuspendContinuation, sink) as CoroutineLambda).invokeSuspend(unit)
                return suspended
            }
            else -> {
                val scope = value as CoroutineScope?
                return (create(continuation as SuspendContinuation, scope) as CoroutineLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured slots into a new instance with the given completion and the same caseId.
     * Cases 0, 3, 5, 6, 9, 10 and 11 also store the call argument in capturedL, while the others
     * ignore it. Each new instance starts at label 0, so the lambda can be invoked again without
     * disturbing a run that is suspended.
     */
    override fun create(completion: Continuation<*>, value: Any?): SuspendContinuation { val continuation = completion as SuspendContinuation
        val caseId = this.caseId
        val capturedO = this.capturedO
        when (caseId.toInt()) {
            0 -> {
                val lambda = CoroutineLambda(capturedM as View?, capturedN as Resources?, capturedO as MutableValueState?, continuation, 0)
                lambda.capturedL = value
                return lambda
            }
            1 -> return CoroutineLambda(capturedM as CaptureSession?, capturedN as SessionRecord?, capturedO as DeletionRequest?, continuation, 1)
            2 -> return CoroutineLambda(capturedL as ResumeRequest?, capturedM as CaptureSession?, capturedN as CaptureTarget?, capturedO as EngineFrame?, continuation, 2)
            3 -> {
                val lambda = CoroutineLambda(capturedO as DragEventProcessor?, continuation, 3)
                lambda.capturedL = value
                return lambda
            }
            4 -> return CoroutineLambda(capturedL as SharingMode?, capturedM as FlowSource?, capturedN as MutableFlowState?, capturedO as Float?, continuation, 4)
            5 -> {
                val lambda = CoroutineLambda(capturedO as MutableValueState?, capturedN as AnimationTarget?, continuation)
                lambda.capturedL = value
                return lambda
            }
            6 -> {
                val lambda = CoroutineLambda(capturedM as TransitionController?, capturedN as TransitionTarget?, capturedO as AnimationClock?, continuation, 6)
                lambda.capturedL = value
                return lambda
            }
            7 -> return CoroutineLambda(capturedN as TextClassifierHolder?, capturedO as TwoArgFunction?, continuation, 7)
            8 -> return CoroutineLambda(capturedN as SuspendLockImpl?, capturedO as ScopedAction?, continuation, 8)
            9 -> {
                val lambda = CoroutineLambda(capturedM as ScopeFactory?, capturedN as AtomicReference<*>?, capturedO as TwoArgFunction?, continuation, 9)
                lambda.capturedL = value
                return lambda
            }
            10 -> {
                val lambda = CoroutineLambda(capturedO as RequestProcessor?, continuation, 10)
                lambda.capturedL = value
                return lambda
            }
            11 -> {
                // Case 11 is rebuilt through the three-capture constructor. The source goes back
                // to capturedM, the ids to capturedN and the names to capturedO, which is what
                // invokeTrackedQuery reads.
                val lambda = CoroutineLambda(capturedM as TableInvalidationSource?, capturedN as IntArray?, capturedO as Array<String>?, continuation, 11)
                lambda.capturedL = value
                return lambda
            }
            else -> return CoroutineLambda(capturedL as BackgroundWorker?, capturedM as WorkDefinition?, capturedN as ForegroundUpdater?, capturedO as Context?, continuation, 12)
        }
    }

    /**
     * Resumption entry. The result of the call that suspended is handed straight to invokeSuspend,
     * where each branch passes it through throwOnFailure before using it.
     */
    override fun runState(result: Any?): Any? = invokeSuspend(result)

    /**
     * Dispatches to the body for caseId. Each body compares label with its known states and
     * restores locals from the captured fields. It then returns its final value,
     * COROUTINE_SUSPENDED, or null after a Failures helper for an unknown label.
     */
    fun invokeSuspend(result: Any?): Any? {
        val caseId = this.caseId
        var unit: Any? = Unit
        val capturedO = this.capturedO
        val suspended: Any? = COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                // 17 is the REJECT haptic constant, 16 CONFIRM.
                val rejectFeedback = 17
                val statusText = capturedO as MutableValueState
                val view = capturedM as View
                val event = capturedL as HapticEvent?
                val state = label.toInt()
                if (state == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    if (ObjectSupport.areEqual(event, HapticConfirm.INSTANCE)) {
                        view.performHapticFeedback(if (Build.VERSION.SDK_INT >= 30) 16 else 1)
                    } else if (ObjectSupport.areEqual(event, HapticSuccess.INSTANCE)) {
                        view.performHapticFeedback(if (Build.VERSION.SDK_INT >= 30) 16 else 0)
                    } else if (ObjectSupport.areEqual(event, HapticReject.INSTANCE)) {
                        view.performHapticFeedback(if (Build.VERSION.SDK_INT < 30) 0 else rejectFeedback)
                    } else if (ObjectSupport.areEqual(event, HapticTick.INSTANCE)) {
                        view.performHapticFeedback(4)
                    } else if (ObjectSupport.areEqual(event, HapticCalibrationDone.INSTANCE)) {
                        view.performHapticFeedback(if (Build.VERSION.SDK_INT >= 30) 16 else 0)
                        // Calibration completion shows the calib_done string for 2500 ms and then
                        // clears it. capturedL is nulled because the event is not read again after
                        // resuming at label 1.
                        statusText.value = (capturedN as Resources).getString(R.string.calib_done)
                        capturedL = null
                        label = 1
                        if (TimeSupport.delay(2500L, this) === suspended) {
                            return suspended
                        }
                        statusText.value = null
                    } else {
                        // Any event type not listed above must be a HapticMessage, whose text is
                        // shown for 3500 ms. Every other type reaches noWhenBranchMatched.
                        if (event !is HapticMessage) {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                        statusText.value = event.message
                        capturedL = null
                        label = 2
                        if (TimeSupport.delay(3500L, this) === suspended) {
                            return suspended
                        }
                        statusText.value = null
                    }
                } else if (state != 1) {
                    if (state != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                    statusText.value = null
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    statusText.value = null
                }
                return unit
            }
            1 -> {
                val selection = capturedO as DeletionRequest
                val session = capturedM as CaptureSession
                val state = label.toInt()
                var captures: List<*>?
                if (state == 2) {
                    captures = capturedL as List<*>?
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    val fetched: Any?
                    if (state != 0) {
                        if (state != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineSupport.throwOnFailure(result)
                        fetched = result
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                        val dao = session.repository.dao
                        val sessionId = (capturedN as SessionRecord).id
                        val revision = session.revision
                        label = 1
                        // Loads the captures for the session id at the session's current revision.
                        // label 1 is set first, so a suspended query resumes with the list as its
                        // result.
                        fetched = StdHelpers.performQuery(this, dao.database, true, false, CaptureQuery(sessionId, revision, dao))
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    captures = fetched as List<*>?
                    val matching = ArrayList<Any?>()
                    // Keeps only the captures whose targetId is in the selection. Example:
                    // captures for targets 1, 2 and 3 with targetIds {2} give a one-item list,
                    // which is then passed to deleteCaptures.
                    for (item in captures!!) {
                        val capture = item as CaptureEntity
                        val ids = selection.targetIds
                        val targetId = capture.targetId
                        if (ids.contains(targetId)) {
                            matching.add(item)
                        }
                    }
                    val repository = session.repository
                    capturedL = captures
                    label = 2
                    if (repository.deleteCaptures(matching, this) === suspended) {
                        return suspended
                    }
                }
                // After deletion, session state is rebuilt from the fetched list rather than
                // reloaded. Selected ids are dropped from capturedTargets, and capturedPoints is
                // replaced with one CameraPose per remaining capture. Example: remaining captures
                // for targets 1 and 3 give two poses built from their px, py and pz.
                val capturedTargets = session.capturedTargets
                val capturedPoints = session.capturedPoints
                val ids = selection.targetIds
                capturedTargets.removeAll(ids)
                val remaining = ArrayList<Any?>()
                for (item in captures!!) {
                    val targetId = (item as CaptureEntity).targetId
                    if (!ids.contains(targetId)) {
                        remaining.add(item)
                    }
                }
                val positions = ArrayList<Any?>(StdHelpers.collectionSizeOrDefault(remaining, 10))
                val size = remaining.size
                var index = 0
                while (index < size) {
                    val capture = remaining[index] as CaptureEntity
                    index++
                    positions.add(CameraPose(capture.px, capture.py, capture.pz))
                }
                capturedPoints.clear()
                CollectionSupport.copyInto(positions, capturedPoints)
                val uiState = session.uiState
                // Compare-and-set loop. Each pass reads the current UI state, rebuilds the markers
                // with the selected point ids marked as not captured, and writes a copy with the
                // new captured count. If another writer changed the state between the read and the
                // write, compareAndSet fails and the pass runs again on the newer value.
                do {
                    val current = uiState.value
                    val snapshot = current as CaptureUiState
                    val targets: List<*> = snapshot.markers
                    val refreshed = ArrayList<Any?>(StdHelpers.collectionSizeOrDefault(targets, 10))
                    for (item in targets) {
                        var target = item as TargetItem
                        val pointId = target.point.id
                        if (ids.contains(pointId)) {
                            target = TargetItem.copyWithCaptured(target, false)
                        }
                        refreshed.add(target)
                    }
                    val capturedCount = session.capturedTargets.size
                } while (!uiState.compareAndSet(current,
                        CaptureUiState.copy(snapshot, CaptureMode.SPHERE, null, null, null, null, null, null, null, refreshed, null, 0.0, 0.0F,
                        capturedCount, false, 0.0, 0L, null, null, null, false, 0.0, null, null, null, 0.0, null, false,
                        null, 0, null, -143874, 1)))
                return unit
            }
            2 -> {
                val resume = capturedL as ResumeRequest?
                val pose = capturedO as EngineFrame
                val session = capturedM as CaptureSession
                val state = label.toInt()
                val record: SessionRecord
                // The first run either loads the session named by the resume request under label
                // 1, or creates a new one from the owner, target name, camera position and current
                // title under label 2. Both resume branches cast the result to SessionRecord.
                if (state == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    if (resume != null) {
                        val repository = session.repository
                        val sessionId = resume.session.id
                        label = 1
                        val loaded = repository.loadSession(sessionId, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        record = loaded as SessionRecord
                    } else {
                        val repository = session.repository
                        val ownerId = session.ownerId
                        val targetName = (capturedN as CaptureTarget).name
                        val origin = pose.cameraPosition
                        val sessionName = session.uiState.value.title
                        label = 2
                        val created = repository.createSession(ownerId, targetName, origin, sessionName, this)
                        if (created === suspended) {
                            return suspended
                        }
                        record = created as SessionRecord
                    }
                } else if (state != 1) {
                    if (state != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                    record = result as SessionRecord
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    record = result as SessionRecord
                }
                session.activeSession = record
                // A pending version, when present, wins over the record's version. Example:
                // pendingVersion 4 and version 7 give revision 4, while pendingVersion null gives
                // 7.
                val resumeIndex = record.pendingVersion
                session.revision = resumeIndex ?: record.version
                // Captured points, targets and coverage are reset, so the session side starts
                // empty whether the record was loaded or created. The UI target list is rebuilt
                // below.
                session.capturedPoints.clear()
                session.capturedTargets.clear()
                session.coverage = 0.0
                // Camera forward vector: the rotation applied to the forward axis, then normalized
                // so its components can feed asin and atan2.
                val forward = pose.cameraRotation.rotate(Rotations.FORWARD).normalized()
                Math.toDegrees(Math.asin(MathSupport.clamp(forward.y, -1.0, 1.0)))
                // Heading in degrees, wrapped into the range 0 to 360 by the double modulo.
                // Example: forward (-1, 0, 0) gives atan2(-1, -0.0) = -90 degrees, then (-90 % 360
                // + 360) % 360 = 270.
                val heading = (Math.toDegrees(Math.atan2(forward.x, -forward.z)) % 360.0 + 360.0) % 360.0
                val horizontalFov = pose.photoHFovDeg
                val verticalFov = pose.photoVFovDeg
                // Both photo fields of view must lie between 20 and 170 degrees inclusive.
                // Otherwise no targets are built and the body ends through illegalArgument with
                // "Failed requirement."
                if (20.0 <= horizontalFov && horizontalFov <= 170.0 && 20.0 <= verticalFov && verticalFov <= 170.0) {
                    // Rings of target points, spaced at 70% of the vertical field of view.
                    val ringStep = verticalFov * 0.7
                    val elevations = StdHelpers.listOfItems(arrayOf<Double>(0.0))
                    var elevation = ringStep
                    var halfFov = 0.0
                    // Adds symmetric rings above and below the horizon while the next ring still
                    // fits under the limit, stopping once elevation reaches 80. Example: a
                    // vertical FOV of 60 gives a step of 42 and a half FOV of 30. Since 42 + 30 <
                    // 90 - 21 + 42, ±42 is added, then elevation 84 ends the loop, leaving [0, 42,
                    // -42].
                    do {
                        halfFov = verticalFov / 2.0
                        if (!(elevation + halfFov < 90.0 - halfFov * 0.7 + ringStep)) {
                            break
                        }
                        elevations.add(elevation)
                        elevations.add(-elevation)
                        elevation += ringStep
                    } while (!(elevation >= 80.0))
                    val points = ArrayList<TargetPoint>()
                    // Ring indices are assigned in the order produced by ComparatorLambda(14), and
                    // point ids keep counting across rings.
                    val iterator = CollectionSort.sortedWith(elevations, ComparatorLambda(14)).iterator()
                    var pointId = 0
                    var ring = 0
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextRing = ring + 1
                        // The negative check can only trigger once the ring counter has wrapped
                        // past Int.MAX_VALUE.
                        if (ring < 0) {
                            StdHelpers.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val ringElevation = (next as Number).toDouble()
                        // Points per ring: the horizontal FOV is widened by 1 / cos of the ring's
                        // nearest edge elevation, capped at 360, scaled by 0.7 and divided into
                        // 360, with a minimum of 3. Example: horizontal FOV 60 at elevation 0
                        // gives 360 / 42 = 8.57, so 9 points. At elevation 42 with half FOV 30 the
                        // edge is 12 degrees, and 60 / 0.978 = 61.3, times 0.7 = 42.9, again 9.
                        val count = Math.max(3,
                                Math.ceil(360.0 / (Math.min(360.0,
                                horizontalFov / Math.cos(Math.toRadians(Math.max(0.0, Math.abs(ringElevation) - halfFov)))) * 0.7)).toInt())
                        // Odd rings are shifted by half a step.
                        val offset: Double = if (ring % 2 == 0) 0.0 else 180.0 / count
                        var step = 0
                        while (step < count) {
                            // Each point's azimuth is spaced evenly from the heading plus the ring
                            // offset and wrapped into 0 to 360. Example: with 9 points, heading
                            // 270 and an odd ring, the offset is 20, so step 1 gets (40 + 290) %
                            // 360 = 330.
                            points.add(TargetPoint(pointId, ring,
                                    Direction(((step * 360.0 / count + (heading + offset)) % 360.0 + 360.0) % 360.0,
                                    ringElevation)))
                            step++
                            pointId++
                        }
                        ring = nextRing
                    }
                    // Two pole targets close the list, pointing straight up and straight down at
                    // the heading. Their ring numbers come just after the count of elevations, and
                    // their ids continue after the last ring point.
                    val ringCount = elevations.size
                    points.add(TargetPoint(pointId, ringCount, Direction(heading, 90.0)))
                    points.add(TargetPoint(pointId + 1, ringCount + 1, Direction(heading, -90.0)))
                    val uiState = session.uiState
                    // Publishes the targets with the same compare-and-set retry used for deletion.
                    // Every point becomes an uncaptured TargetItem, the captured count is 0, and
                    // the resumed session, or null for a new one, goes into the copied state.
                    do {
                        val current = uiState.value
                        val snapshot = current as CaptureUiState
                        val targets = ArrayList<Any?>(StdHelpers.collectionSizeOrDefault(points, 10))
                        val pointCount = points.size
                        var index = 0
                        while (index < pointCount) {
                            val point = points[index]
                            index++
                            targets.add(TargetItem(point, false))
                        }
                        val resumedSession = resume?.session
                    } while (!uiState.compareAndSet(current,
                            CaptureUiState.copy(snapshot, CaptureMode.SPHERE, null, null, null, null, null, null, null, targets, null, 0.0,
                            0.0F, 0, false, 0.0, 0L, null, resumedSession, null, false, 0.0, null, null, null, 0.0, null,
                            false, null, 0, null, -418306, 1)))
                    return unit
                }
                Failures.illegalArgument("Failed requirement.")
                return null
            }
            3 -> {
                val processor = capturedO as DragEventProcessor
                var scope: Scope? = null
                var eventRef: Holder? = null
                var activeScope: Scope? = null
                var pendingRef: Holder? = null
                var pollingScope: Scope? = null
                var startRef: Holder? = null
                var received: Any? = null
                var step = 0
                // Restores locals for the saved label and turns it into a step for the loop below.
                // Step 0 waits for the next event, 1 has an event, 2 has finished onStart, 3 has
                // finished awaitDrag, 4 means awaitDrag was cancelled, and 5 means the cancel
                // handler must run.
                run resume@{
                    when (label.toInt()) {
                        0 -> {
                            CoroutineSupport.throwOnFailure(result)
                            scope = capturedL as Scope?
                            step = 0
                            return@resume
                        }
                        1 -> {
                            pendingRef = capturedN as Holder?
                            startRef = capturedM as Holder?
                            pollingScope = capturedL as Scope?
                            CoroutineSupport.throwOnFailure(result)
                            received = result
                            step = 1
                            return@resume
                        }
                        2 -> {
                            eventRef = capturedM as Holder?
                            activeScope = capturedL as Scope?
                            CoroutineSupport.throwOnFailure(result)
                            step = 2
                            return@resume
                        }
                        3 -> {
                            eventRef = capturedM as Holder?
                            activeScope = capturedL as Scope?
                            try {
                                CoroutineSupport.throwOnFailure(result)
                                step = 3
                                return@resume
                            } catch (e: CancellationException) {
                                step = 4
                                return@resume
                            }
                        }
                        // Labels 4 and 5 resume after onStop or onCancel and share the code that
                        // follows the when. Success goes back to waiting, while a
                        // CancellationException leads to step 5 and another onCancel under label
                        // 6.
                        4 -> scope = capturedL as Scope?
                        5 -> scope = capturedL as Scope?
                        6 -> {
                            scope = capturedL as Scope?
                            CoroutineSupport.throwOnFailure(result)
                            step = 0
                            return@resume
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        step = 0
                    } catch (e: CancellationException) {
                        step = 5
                    }
                }
                // Each break out of mainLoop happens right after a call returned
                // COROUTINE_SUSPENDED. The body then returns that marker with label already set.
                mainLoop@ while (true) {
                    var current: Scope? = null
                    var event: DragEvent? = null
                    var polling = 0
                    when (step) {
                        0 -> {
                            current = scope
                            polling = 0
                        }
                        1 -> {
                            event = received as DragEvent?
                            polling = 1
                        }
                        2 -> {
                            try {
                                val awaitBlock = CollectLambda(eventRef, processor, null)
                                capturedL = activeScope
                                capturedM = eventRef
                                label = 3
                                if (processor.awaitDrag(awaitBlock, this) === suspended) {
                                    break@mainLoop
                                }
                                step = 3
                                continue@mainLoop
                            } catch (e: CancellationException) {
                                step = 4
                                continue@mainLoop
                            }
                        }
                        // After awaitDrag, the last value in the shared holder decides the
                        // follow-up: DragStopped is passed to onStop, and DragCancelled triggers
                        // onCancel. Any other value goes straight back to waiting, and a
                        // CancellationException here leads to step 5.
                        3 -> {
                            current = activeScope
                            try {
                                val last = eventRef!!.value
                                if (last is DragStopped) {
                                    capturedL = current
                                    capturedM = null
                                    label = 4
                                    if (processor.onStop(last, this) === suspended) {
                                        break@mainLoop
                                    }
                                    polling = 0
                                } else if (last is DragCancelled) {
                                    capturedL = current
                                    capturedM = null
                                    label = 5
                                    if (processor.onCancel(this) === suspended) {
                                        break@mainLoop
                                    }
                                    polling = 0
                                } else {
                                    polling = 0
                                }
                            } catch (e: CancellationException) {
                                scope = current
                                step = 5
                                continue@mainLoop
                            }
                        }
                        // awaitDrag was cancelled, so the active scope becomes the loop scope and
                        // the cancel handler runs in step 5.
                        4 -> {
                            scope = activeScope
                            step = 5
                            continue@mainLoop
                        }
                        else -> {
                            // Step 5 calls onCancel under label 6. When it completes, the loop
                            // returns to waiting for events on the same scope.
                            capturedL = scope
                            capturedM = null
                            label = 6
                            if (processor.onCancel(this) === suspended) {
                                break@mainLoop
                            }
                            step = 0
                            continue@mainLoop
                        }
                    }
                    // The inner loop alternates between receiving an event and handling it.
                    // pendingRef and startRef end up pointing at the same Holder, so the value
                    // read as first is the event just stored there.
                    while (true) {
                        if (polling != 0) {
                            pendingRef!!.value = event
                            val first = startRef!!.value
                            // Only a DragStarted event starts a drag: onStart runs under label 2,
                            // and then awaitDrag collects into that same holder. Any other event
                            // is dropped and the loop waits again.
                            if (first is DragStarted) {
                                capturedL = pollingScope
                                capturedM = startRef
                                capturedN = null
                                label = 2
                                if (processor.onStart(first, this) === suspended) {
                                    break
                                }
                                eventRef = startRef
                                activeScope = pollingScope
                                step = 2
                                continue@mainLoop
                            }
                            current = pollingScope
                            polling = 0
                        } else {
                            // The loop ends normally only when the scope is no longer active, and
                            // then returns Unit.
                            if (!ScopeSupport.isActive(current)) {
                                return unit
                            }
                            pendingRef = Holder()
                            val events = processor.events
                            // With no event channel, the body skips receiving and continues as if
                            // a null event had arrived.
                            if (events != null) {
                                capturedL = current
                                capturedM = pendingRef
                                capturedN = pendingRef
                                label = 1
                                received = events.receive(this)
                                if (received === suspended) {
                                    break
                                }
                                pollingScope = current
                                startRef = pendingRef
                                step = 1
                                continue@mainLoop
                            }
                            pollingScope = current
                            event = null
                            startRef = pendingRef
                            polling = 1
                        }
                    }
                    break
                }
                return suspended
            }
            4 -> {
                // Shares the upstream flow into shared according to the SharingMode in capturedL.
                // EAGERLY collects at once under label 1. LAZILY first waits for a positive
                // subscription count under label 2 and then collects under label 3. Any other mode
                // collects under label 4.
                val upstream = capturedM as FlowSource
                val shared = capturedN as MutableFlowState
                val state = label.toInt()
                // Labels 1, 3 and 4 resume after a collection has finished and return Unit. Label
                // 2 falls through to the collection at the end.
                if (state != 0) {
                    if (state == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        return unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineSupport.throwOnFailure(result)
                        return unit
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val mode = capturedL as SharingMode?
                    if (mode === SharingModes.EAGERLY) {
                        label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // For any mode other than EAGERLY and LAZILY, the mode turns subscription
                    // counts into a command flow. Equal consecutive commands are dropped by
                    // distinctUntilChanged, and collectLatest hands each command to an action
                    // holding the upstream, the shared state and the Float from capturedO.
                    if (mode !== SharingModes.LAZILY) {
                        val subscribers = shared.subscriptionCount()
                        val command = SharingCommandLambda(mode, null)
                        val capacity = ChannelDefaults.defaultCapacity
                        val overflow = OverflowPolicy.SUSPEND
                        val latest = TransformLatestFlow(command, subscribers, EmptyContext.INSTANCE, -2, overflow)
                        val predicate = PredicateLambda(2, null, 1)
                        val commands = FlowSupport.distinctUntilChanged(FlowSupport.distinctUntilChanged(FlowOperator(latest, predicate, 3)))
                        val action = CollectLambda(upstream, shared, capturedO as Float?, null, 7)
                        label = 4
                        if (FlowTerminal.collectLatest(commands, action, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // For LAZILY, collection starts only after the first positive subscription
                    // count is seen. Resuming at label 2 falls through to the collection below.
                    val subscribers = shared.subscriptionCount()
                    val positive = PositiveCountPredicate(2, null)
                    label = 2
                    if (FlowFirst.first(subscribers, positive, this) === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            5 -> {
                val state = label.toInt()
                var scale: FloatHolder? = null
                var scope: Scope? = null
                var frameScope: Scope? = null
                var pendingScale: FloatHolder? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scale = capturedM as FloatHolder?
                        scope = capturedL as Scope?
                        CoroutineSupport.throwOnFailure(result)
                        step = 2
                    } else {
                        scale = capturedM as FloatHolder?
                        scope = capturedL as Scope?
                        CoroutineSupport.throwOnFailure(result)
                        step = 1
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    frameScope = capturedL as Scope?
                    pendingScale = FloatHolder()
                    pendingScale.value = 1.0F
                    step = 0
                }
                // Loop with no exit that returns Unit. Step 0 waits for a frame with a callback,
                // step 1 checks the scale, and step 2 starts the next frame with the same holder
                // and scope. pendingScale starts at 1.0 on the first run.
                while (true) {
                    when (step) {
                        0 -> {
                            val valueState = capturedO as MutableValueState
                            val target = capturedN as AnimationTarget
                            val callback = FrameCallback(valueState, target, pendingScale, frameScope, 4)
                            capturedL = frameScope
                            scope = frameScope
                            capturedM = pendingScale
                            label = 1
                            // The frame wait is only made when the current context has no
                            // MOTION_SCALE element. With one present, the body ends through
                            // unsupportedContext.
                            if (currentContext().get(ContextKeys.MOTION_SCALE) == null) {
                                if (FrameClocks.frameClock(currentContext()).withFrame(callback, this) === suspended) {
                                    return suspended
                                }
                                scale = pendingScale
                                step = 1
                                continue
                            }
                            Failures.unsupportedContext()
                            return null
                        }
                        1 -> {
                            // A zero scale waits until the observed value changes.
                            if (scale!!.value == 0.0F) {
                                val flow = AsyncSupport.snapshotFlow(ReadLambda(scope, 17))
                                val check = ScaleCheck(2, null)
                                capturedL = scope
                                capturedM = scale
                                label = 2
                                if (FlowFirst.first(flow, check, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                                continue
                            }
                            step = 2
                            continue
                        }
                        else -> {
                            pendingScale = scale
                            frameScope = scope
                            step = 0
                            continue
                        }
                    }
                }
            }
            6 -> {
                val target = capturedN as TransitionTarget?
                val controller = capturedM as TransitionController
                val state = label.toInt()
                if (state != 0) {
                    // Labels 1 and 2 resume after the mutation or the animation and return Unit.
                    // An unknown label sets the return value to null after illegalState.
                    if (state != 1 && state != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = capturedL as Scope?
                    val currentTarget = controller.currentTarget
                    val progress = controller.progress
                    // A different target starts an animation towards it through the controller's
                    // mutator lock, but only when a clock exists. Without a clock, the body
                    // returns Unit at once.
                    if (!ObjectSupport.areEqual(currentTarget.getValue(), target)) {
                        label = 1
                        val clock = controller.clock
                        var outcome: Any? = unit
                        if (clock != null) {
                            outcome = MutatorSupport.mutate(controller.mutatorLock, AnimateTargetLambda(controller, target, clock, null, 0), this)
                            if (outcome !== suspended) {
                                outcome = unit
                            }
                        }
                        if (outcome !== suspended) {
                            return unit
                        }
                    } else {
                        // For the same target, animate receives the current progress and a tween
                        // whose length is progress times the duration in milliseconds. Example:
                        // durationNanos 300,000,000 gives 300 ms, and progress 0.5 gives a 150 ms
                        // tween.
                        val durationMillis = ((capturedO as AnimationClock).durationNanos.getValue() as Number).toLong() / 1000000L
                        val start = progress.floatValue()
                        val spec = TimeSupport.tween((progress.floatValue() * durationMillis).toInt(), 6, null)
                        val onFrame = ProgressLambda(scope, controller, target, 11)
                        label = 2
                        if (AsyncSupport.animate(start, 0.0F, 0.0F, spec, onFrame, this) !== suspended) {
                            return unit
                        }
                    }
                    unit = suspended
                }
                return unit
            }
            7 -> {
                val state = label.toInt()
                val millis = TimeUnitKind.MILLISECONDS
                val lock: SuspendLock
                var classifier: TextClassifier? = null
                // Labels 0 and 1 cover acquiring the holder's lock and reusing or creating the
                // classifier. Label 2 resumes after creation, and label 3 after classification,
                // whose result is returned as is.
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            CoroutineSupport.throwOnFailure(result)
                            return result
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    lock = capturedL as SuspendLock
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        classifier = result as TextClassifier?
                    } catch (e: Throwable) {
                        lock.release(null)
                        throw e
                    }
                } else {
                    val holder: TextClassifierHolder
                    if (state != 0) {
                        holder = capturedM as TextClassifierHolder
                        lock = capturedL as SuspendLock
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                        holder = capturedN as TextClassifierHolder
                        val holderLock = holder.lock
                        lock = holderLock
                        capturedL = lock
                        capturedM = holder
                        label = 1
                        if (holderLock.acquire(this) === suspended) {
                            return suspended
                        }
                    }
                    // While the lock is held, a missing or destroyed classifier is recreated
                    // through ClassifierLambda with a 300 ms limit. Any failure in this block
                    // releases the lock before rethrowing.
                    try {
                        classifier = holder.classifier
                        if (classifier == null || classifier.isDestroyed) {
                            val dispatcher = DispatcherPool.io
                            val timeout = DurationSupport.toDuration(300L, millis)
                            val createClassifier = ClassifierLambda(holder, null, 3)
                            capturedL = lock
                            capturedM = null
                            label = 2
                            val fetched = CoroutineSupport.withTimeoutMillis(TimeSupport.durationToMillis(timeout), createClassifier, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            classifier = fetched as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        lock.release(null)
                        throw e
                    }
                }
                // The lock is released before classification, so only getting or creating the
                // classifier is serialized. classify runs with the classifier and the block from
                // capturedO under a 200 ms limit, and its result is returned directly, whether it
                // is a value or the suspension marker.
                lock.release(null)
                val dispatcher = DispatcherPool.io
                val timeout = DurationSupport.toDuration(200L, millis)
                val classify = BlockLambda(classifier, capturedO as TwoArgFunction?, null, 28)
                capturedL = null
                capturedM = null
                label = 3
                return CoroutineSupport.withTimeoutMillis(TimeSupport.durationToMillis(timeout), classify, this)
            }
            8 -> {
                val state = label.toInt()
                val lock: SuspendLock
                val action: ScopedAction
                // Runs the ScopedAction inside coroutineScope while holding the lock from
                // capturedN. It acquires under label 1 and runs under label 2, and it releases the
                // lock whether the run succeeds or fails.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            lock = capturedL as SuspendLock
                            try {
                                CoroutineSupport.throwOnFailure(result)
                            } catch (e: Throwable) {
                                lock.release(null)
                                throw e
                            }
                            lock.release(null)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    action = capturedM as ScopedAction
                    lock = capturedL as SuspendLock
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val pending = capturedN as SuspendLockImpl
                    action = capturedO as ScopedAction
                    capturedL = pending
                    capturedM = action
                    label = 1
                    if (pending.acquire(this) === suspended) {
                        return suspended
                    }
                    lock = pending
                }
                try {
                    val block = BlockLambda(action, null, 29)
                    capturedL = lock
                    capturedM = null
                    label = 2
                    if (ScopeSupport.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    lock.release(null)
                    throw e
                }
                lock.release(null)
                return unit
            }
            9 -> {
                val activeRef = capturedN as AtomicReference<Any?>
                val state = label.toInt()
                val entry: ActiveEntry
                var value: Any? = null
                // Label 2 resumes after the block. Its result becomes the return value, and a
                // failure clears the active entry before rethrowing.
                if (state == 2) {
                    entry = capturedL as ActiveEntry
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        while (!activeRef.compareAndSet(entry, null) && activeRef.get() === entry) {
                        }
                        throw e
                    }
                } else {
                    if (state == 1) {
                        entry = capturedL as ActiveEntry
                        CoroutineSupport.throwOnFailure(result)
                    } else if (state == 0) {
                        CoroutineSupport.throwOnFailure(result)
                        val scope = capturedL as Scope
                        // The new entry pairs the scope's job with a value built by the factory
                        // from the same scope. getAndSet publishes it and returns the entry it
                        // replaced.
                        entry = ActiveEntry(AsyncSupport.jobOf(scope.scopeContext()), (capturedM as ScopeFactory).create(scope))
                        // A previous run is cancelled and joined before this one starts.
                        val previous = activeRef.getAndSet(entry) as ActiveEntry?
                        if (previous != null) {
                            val job = previous.job
                            capturedL = entry
                            label = 1
                            job.cancel(null)
                            val joined = job.join(this)
                            if (joined === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The block receives the factory's value for this entry. label 2 is set so
                    // that a suspended block resumes in the branch above.
                    try {
                        val block = capturedO as TwoArgFunction
                        val argument = entry.value
                        capturedL = entry
                        label = 2
                        value = block.invoke(argument, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!activeRef.compareAndSet(entry, null) && activeRef.get() === entry) {
                        }
                        throw e
                    }
                }
                // Clears the shared reference only while it still holds this entry: either
                // compareAndSet to null succeeds, or the loop stops once another entry has
                // replaced it. Example: if a later run has already set its own entry, get()
                // differs and the loop exits without touching it.
                while (!activeRef.compareAndSet(entry, null) && activeRef.get() === entry) {
                }
                return value
            }
            10 -> {
                val processor = capturedO as RequestProcessor
                val state = label.toInt()
                var scope: Scope? = null
                var handler: RequestHandler? = null
                var owner: RequestProcessor? = null
                var suspendedScope: Scope? = null
                var received: Any? = null
                var step = 0
                // Request loop. While the scope is active, it receives a request under label 1 and
                // passes it, with the current handler, to process under label 2. The handler is
                // read again before each receive.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = capturedL as Scope?
                        try {
                            CoroutineSupport.throwOnFailure(result)
                            step = 0
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    } else {
                        handler = capturedN as RequestHandler?
                        owner = capturedM as RequestProcessor?
                        suspendedScope = capturedL as Scope?
                        try {
                            CoroutineSupport.throwOnFailure(result)
                            received = result
                            step = 1
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    scope = capturedL as Scope?
                    step = 0
                }
                // Every exit except suspension resets activeJob to null, whether the loop ends
                // normally or fails. This includes failures delivered on resume at labels 1 and 2.
                try {
                    while (true) {
                        if (step != 0) {
                            val request = received as Request?
                            capturedL = suspendedScope
                            capturedM = null
                            capturedN = null
                            label = 2
                            // When process completes without suspending, the loop goes back to the
                            // activity check, using the scope saved before receiving.
                            if (owner!!.process(handler, request, this) !== suspended) {
                                scope = suspendedScope
                                step = 0
                                continue
                            }
                        } else {
                            if (!AsyncSupport.isActive(scope!!.scopeContext())) {
                                break
                            }
                            handler = processor.handler
                            val requests = processor.requests
                            capturedL = scope
                            capturedM = processor
                            capturedN = handler
                            label = 1
                            received = requests.receive(this)
                            if (received !== suspended) {
                                suspendedScope = scope
                                owner = processor
                                step = 1
                                continue
                            }
                        }
                        return suspended
                    }
                } catch (e: Throwable) {
                    processor.activeJob = null
                    throw e
                }
                processor.activeJob = null
                return unit
            }
            11 -> return invokeTrackedQuery(result)
            else -> {
                // Worker body: fetches the worker's foreground info under label 1. A null result
                // fails with a message naming the worker class.
                val workerClassName = (capturedM as WorkDefinition).workerClassName
                val worker = capturedL as BackgroundWorker
                val state = label.toInt()
                val fetched: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineSupport.throwOnFailure(result)
                            return result
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                    fetched = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val pending = worker.foregroundInfoAsync()
                    label = 1
                    fetched = ForegroundInfoFetcher.fetch(pending, worker, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val info = fetched as ForegroundDetails?
                if (info == null) {
                    Failures.illegalState(StringSupport.concat("Worker was marked important (", workerClassName, ") but did not provide ForegroundInfo"))
                    return null
                }
                // With the info present, the update runs as ForegroundUpdateTask on the task
                // executor's serial executor, wrapped in a future named setForegroundAsync. label
                // 2 makes a suspended await resume in the branch that returns its result.
                val tag = ForegroundLog.TAG
                WorkLogger.get().debug(tag, "Updating notification for " + workerClassName)
                val updater = capturedN as ForegroundUpdater
                val context = capturedO as Context
                val workId: UUID = worker.params.id
                val executor = updater.taskExecutor.serialExecutor as SerialTaskExecutor
                val update = ForegroundUpdateTask(updater, workId, info, context, 7)
                val future = FutureBuilders.launchFuture(NamedFutureTask(executor, "setForegroundAsync", update, 1))
                label = 2
                return FutureAwaiting.await(future, this)
            }
        }
    }
}
