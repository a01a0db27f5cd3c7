package unnamed

import kotlinx.coroutines.CoroutineScope

// Every mode behaves the same; the mode only tells call sites apart.
class FlowCollectorAdapter(private val exec: SuspendInvoker, private val dst: StateHolder, private val mode: Byte) : SuspendInvoker {

    override suspend fun invoke(scope: CoroutineScope) {
        // exec writes into dst through a sink bound to the caller's coroutine context.
        exec.invoke(ScopedSink(dst, scope.coroutineContext))
    }
}
