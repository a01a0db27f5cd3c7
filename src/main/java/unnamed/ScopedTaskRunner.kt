package unnamed

import kotlinx.coroutines.coroutineScope

abstract class ScopedTaskRunner(
    val scope: TaskScope,
    val block: SuspendInvoker,
    var callback: TaskCallback,
) {
    var outer = false
    val queue = ProtoIds(7)

    companion object {
        fun dispatchAll(batch: TaskBatch) {
            val items = batch.items
            // Items run one after another in index order on the calling thread.
            for (i in 0 until items.size) {
                items[i].run()
            }
        }
    }

    // Flags the runner as busy while the body runs in its own child scope.
    suspend fun execute(task: SuspendInvoker) {
        outer = true
        val body = TaskBody(this, task, null, 25)
        // coroutineScope returns only after every child finishes, so outer stays true until then.
        coroutineScope(body)
        outer = false
    }

}
