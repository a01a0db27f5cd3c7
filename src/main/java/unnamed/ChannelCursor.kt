package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel

/** A kotlinx channel's iterator, with hasNext in its JVM form (continuation passed in). */
class ChannelCursor(channel: ReceiveChannel<Any?>) {
    private val iterator = channel.iterator()

    fun hasNext(completion: Continuation<Any?>): Any? = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(completion)

    fun next(): Any? = iterator.next()
}
