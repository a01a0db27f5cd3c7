package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A kotlinx Flow whose collect the code calls in its JVM form, with the continuation passed in. */
class EventStream(@JvmField val flow: Flow<Any?>) {
    fun collect(collector: Any?, completion: Continuation<Any?>): Any? = collect(flow, collector, completion)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun collect(flow: Any?, collector: Any?, completion: Continuation<Any?>): Any? =
            suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
