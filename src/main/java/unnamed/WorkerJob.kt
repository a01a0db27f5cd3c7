/*
 * Bundles several unrelated suspending jobs behind one function type and picks the body by the
 * type byte given at construction. The three stored arguments are cast to the types each case
 * expects, and cases 3, 4, 5 and 7 also take an input from the invocation argument. The cases save
 * a capture and reset the UI state, collect a flow into a producer scope, report sync progress,
 * run a block after a job joins, wrap an action in hooks, sync Room observation triggers and start
 * a WorkManager worker.
 */
package unnamed

import android.os.Build
import androidx.room.withTransaction
import androidx.work.workDataOf
import com.bravebex.capture.data.AppDatabase
import com.bravebex.capture.sync.SyncWorker
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext

class WorkerJob private constructor(
    val type: Byte,
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg null, which suits the cases that read only secondArg, thirdArg and the
     * invocation argument, such as 0, 3, 4, 5 and 6.
     */
    constructor(secondArg: Any?, thirdArg: Any?, type: Byte) : this(type, null, secondArg, thirdArg)

    /**
     * Fixes the type at 7 and stores the tracker as thirdArg; the connection comes later as the
     * invocation argument.
     */
    constructor(tracker: TriggerBasedInvalidationTracker) : this(7, null, null, tracker)

    /**
     * Sets all three stored arguments, as cases 1, 2 and the default need firstArg.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, type: Byte) : this(type, firstArg, secondArg, thirdArg)

    /**
     * Any type value outside 0 to 7 falls through to the WorkManager case, and an argument of the
     * wrong type fails with ClassCastException at its cast.
     */
    override suspend fun invoke(scope: Any?): Any? = when (type.toInt()) {
        0 -> caseZero(secondArg as MaterialSheetState, thirdArg as TooltipState)
        1 -> caseOne(firstArg as CaptureController, secondArg as CaptureResult, thirdArg as CaptureTarget)
        2 -> caseTwo(firstArg as MergedCoroutineContext, secondArg as CollectableFlow, thirdArg as StateProducerScope)
        3 -> caseThree(secondArg as MergedCoroutineContext, thirdArg as CollectableFlow, scope as StateProducerScope)
        4 -> caseFour(secondArg as SyncWorker, thirdArg as UploadSettings, scope as SyncProgress)
        5 -> caseFive(secondArg as SerialLaunchJob, thirdArg as suspend (CoroutineScopeBase) -> Any?, scope as CoroutineScopeBase)
        6 -> caseSix(secondArg as ActionHooks, thirdArg as HookedAction)
        7 -> caseSeven(thirdArg as TriggerBasedInvalidationTracker, scope as Transactor)
        else -> caseDefault(firstArg as WorkerWrapper, secondArg as ListenableWorker, thirdArg as WorkForegroundUpdater)
    }

    /**
     * The finally block runs even when setting PreventUserInput throws, but only when target.isVisible()
     * is true.
     */
    private suspend fun caseZero(flag: MaterialSheetState, target: TooltipState) {
        try {
            // The flag is updated before show, so it is already set while the tooltip shows or if
            // showing is cancelled.
            flag.updateValue(null, true)
            target.show(MutatePriority.PreventUserInput)
        } finally {
            // If the tooltip is still visible once show returns or is interrupted,
            // SheetDismissLauncher receives the flag and a lambda over the target.
            if (target.isVisible()) {
                SheetDismissLauncher.launch(flag, SheetDismissLambda(target, null, 1))
            }
        }
    }

    private suspend fun caseOne(controller: CaptureController, result: CaptureResult, target: CaptureTarget) {
        val sessionDao = controller.repository.dao
        val sessionId = result.session.id
        // If the session lookup returns null, the job ends with nothing saved and the UI state
        // left unchanged.
        val session = sessionDao.getStandpoint(sessionId) ?: return
        val hasTarget = result.hasTarget
        val filePath = result.filePath
        // With a target, the save runs as SaveCaptureBlock inside one Room transaction and also
        // receives target.name; without one, saveCapture is called directly and gets no target
        // name.
        if (hasTarget) {
            val repository = controller.repository
            val file = File(filePath)
            val database: AppDatabase = repository.database
            val block = SaveCaptureBlock(session, repository, result.track, result.summary, result.items, file, target.name, null)
            database.withTransaction { block() }
        } else {
            controller.repository.saveCapture(session, result.track, result.summary, File(filePath), result.items)
        }
        // These fields change only after the save has returned, so a throwing save leaves them as
        // they were.
        controller.changed = true
        controller.pendingFrame = null
        val state = controller._uiState
        var value: Any?
        // Switch the capture state back to walking mode
        do {
            value = state.value
        } while (!state.compareAndSet(value, CaptureState.copy(value as CaptureState, SessionPhase.WALKING, null, null, null, null, null, null, null, emptyList<Any?>(), null, 0.0, 0.0F, 0, false, 0.0, 0L, null, null, null, false, 0.0, null, null, null, 0.0, null, false, null, 0, null, -393730, 1)))
        // tryEmit does not suspend; when the event flow cannot take the event, it returns false
        // and the event is not delivered.
        controller._eventFlow.tryEmit(HapticSuccess.INSTANCE)
        // After each successful save, completed stands are reloaded and the current settings are
        // re-applied to the application.
        controller.loadCompletedStands()
        SettingsApplier.apply(controller.getApplication(), controller.appContainer.settingsStore.state.value, false)
    }

    private suspend fun caseTwo(context: MergedCoroutineContext, flow: CollectableFlow, channel: StateProducerScope) {
        // An empty context means the flow is collected directly in the caller's context; otherwise
        // withContext moves collection into the given context.
        if (context == EmptyCoroutineContext) {
            flow.collect(ProduceScopeCollector(channel, 0.toByte()))
        } else {
            CoroutineBuilderHelpers.withContext(context, ProduceCollectLambda(flow, channel, null, 0.toByte()))
        }
    }

    private suspend fun caseThree(context: MergedCoroutineContext, flow: CollectableFlow, channel: StateProducerScope) {
        // Differs from caseTwo only in the byte codes handed to the collector and the lambda.
        if (context == EmptyCoroutineContext) {
            flow.collect(ProduceScopeCollector(channel, 2.toByte()))
        } else {
            CoroutineBuilderHelpers.withContext(context, ProduceCollectLambda(flow, channel, null, 1.toByte()))
        }
    }

    private suspend fun caseFour(worker: SyncWorker, session: UploadSettings, progress: SyncProgress) {
        // Progress carries the session id and the done and total counts, and it is published
        // before the foreground update, so it stays set even if that update fails.
        worker.setProgress(workDataOf("session" to session.id, "done" to progress.done, "total" to progress.total))
        try {
            worker.setForeground(worker.createForegroundInfo(progress.label, progress.done, progress.total))
        } catch (e: Throwable) {
            // Failures to update the foreground notification are ignored
        }
    }

    private suspend fun caseFive(job: SerialLaunchJob, block: suspend (CoroutineScopeBase) -> Any?, scope: CoroutineScopeBase) {
        // join() is called before the block, so the block never runs without it.
        job.join()
        block(scope)
    }

    /**
     * postHook?.execute() runs exactly once on every path; if preHook?.execute() throws, the action is skipped and the
     * error is rethrown.
     */
    private suspend fun caseSix(owner: ActionHooks, action: HookedAction) {
        try {
            owner.preHook?.execute()
        } catch (e: Throwable) {
            owner.postHook?.execute()
            throw e
        }
        try {
            action.perform(owner)
        } catch (e: Throwable) {
            owner.postHook?.execute()
            throw e
        }
        owner.postHook?.execute()
    }

    private suspend fun caseSeven(tracker: TriggerBasedInvalidationTracker, connection: Transactor) {
        // When inTransaction() reports true, no observation changes are computed or applied.
        if (connection.inTransaction() as Boolean) {
            return
        }
        val states = tracker.observedTableStates
        // syncTriggersLock is held across both the diff and the transaction, so two syncs never
        // overlap; the inner state lock guards only the diff.
        val lock = states.syncTriggersLock
        lock.lock()
        try {
            // syncInProgress stays true until the transaction finishes, and the finally resets it
            // even when the transaction throws.
            states.syncInProgress = true
            var ops: Array<ObserveOp>?
            val stateLock = states.lock
            stateLock.lock()
            try {
                // Clearing needsSync means later calls skip this work until needsSync is set again. For example, tableObserversCount
                // = [2, 0] with tableObservedState = [false, true] gives [ADD, REMOVE].
                if (states.needsSync) {
                    states.needsSync = false
                    val length = states.tableObserversCount.size
                    var changed = false
                    // Work out which tables have to be added to or removed from observation
                    ops = Array(length) { i ->
                        val observed = states.tableObserversCount[i] > 0L
                        val current = states.tableObservedState
                        if (observed != current[i]) {
                            // The stored observed state is updated while the ops are built, so it
                            // already matches the new observation before the triggers are written.
                            current[i] = observed
                            changed = true
                            if (observed) ObserveOp.ADD else ObserveOp.REMOVE
                        } else {
                            ObserveOp.NO_OP
                        }
                    }
                    // If every entry came out NO_OP, ops becomes null and no transaction is
                    // opened.
                    if (!changed) {
                        ops = null
                    }
                } else {
                    ops = null
                }
            } finally {
                stateLock.unlock()
            }
            try {
                if (ops != null && ops.isNotEmpty()) {
                    // Trigger changes are written in an IMMEDIATE transaction, outside the state
                    // lock but still under syncTriggersLock.
                    connection.withTransaction(TransactionType.IMMEDIATE, SyncTriggersLambda(ops, tracker, connection, null))
                }
            } finally {
                states.syncInProgress = false
            }
        } finally {
            lock.unlock()
        }
    }

    private suspend fun caseDefault(wrapper: WorkerWrapper, worker: ListenableWorker, foregroundUpdater: WorkForegroundUpdater): Any? {
        val spec = wrapper.workSpec
        val context = wrapper.appContext
        val taskExecutor = wrapper.workTaskExecutor
        // Below API 31, spec.expedited makes the foreground work start before the worker does.
        if (spec.expedited && Build.VERSION.SDK_INT < 31) {
            // The foreground step runs on the main-thread executor wrapped as a dispatcher, and
            // startWork is called only after it returns.
            val executor = taskExecutor.mainThreadExecutor as MainThreadExecutor
            CoroutineBuilderHelpers.withContext(CollectionHelpers.asCoroutineDispatcher(executor), WorkForegroundLambda(worker, spec, foregroundUpdater, context, null, 12.toByte()))
        }
        WorkManagerLogger.get().debug(WorkerWrapperKt.TAG, "Starting work for " + spec.workerClassName)
        val future = worker.startWork()
        // awaitWithin receives the worker's future together with the worker, and its result
        // becomes the job's return value.
        return WorkerWrapperKt.awaitWithin(future, worker)
    }
}
