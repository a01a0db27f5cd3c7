package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

// Every mode behaves the same; the mode only tells call sites apart.
class FlowCollectorAdapter(private val exec: suspend (Any?) -> Unit, private val dst: StateHolder, private val mode: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // exec writes into dst through a sink bound to the caller's coroutine context.
        exec.invoke(ScopedSink(dst, scope.coroutineContext))
    }
}
