/*
 * Suspends a coroutine until a frame arrives, then resumes it with the result of onFrame for that
 * frame's time. The mode byte, set by whichever constructor was used, picks one of three paths.
 * Mode 0 goes through a Choreographer, mode 1 goes through a FrameRequestQueue bound to a
 * FrameSource, and mode 2 waits on a Latch and then delegates to a parent awaiter. Each path
 * registers cleanup on cancellation, so a cancelled caller leaves no callback, request or waiter
 * behind.
 */
package unnamed

import kotlin.Unit
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

// Элемент контекста корутины: приостанавливает вызывающего до следующего кадра и выполняет onFrame со временем кадра.
class FrameAwaiter private constructor(
    private val mode: Byte,
    private val target: Any,
    private val state: Any
) : CoroutineContext.Element {

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) : this(0, choreographer, dispatcher)

    constructor(source: FrameSource) : this(1, source, FrameRequestQueue())

    // Перед делегированием ждёт, пока замок открыт
    constructor(parent: FrameAwaiter) : this(2, parent, Latch().apply {
        // The latch starts open, so calls pass straight through to the parent until something
        // closes it.
        lock = Any()
        awaiters = ArrayList()
        spare = ArrayList()
        isOpen = true
    })

    override val key: CoroutineContext.Key<*>
        get() =
            ThemeTokens.frameClockKey

    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        when (mode) {
            0.toByte() -> {
                val h = state as UiDispatcher
                val choreographer = target as Choreographer
                // onFrame runs inside runCatching, so an exception it throws resumes the caller
                // with that failure instead of escaping into the Choreographer callback.
                return suspendCancellableCoroutine { cont ->
                    val callback = Choreographer.FrameCallback { frameTimeNanos ->
                        cont.resumeWith(runCatching { onFrame(frameTimeNanos) })
                    }
                    // When the dispatcher uses the same Choreographer, the callback joins its list
                    // under its lock, and the shared frame callback is posted only if
                    // frameScheduled is not already set, so many waiters cost one post.
                    if (h.choreographer == choreographer) {
                        synchronized(h.lock) {
                            h.frameCallbacks.add(callback)
                            if (!h.frameScheduled) {
                                h.frameScheduled = true
                                h.choreographer.postFrameCallback(h.frameCallback)
                            }
                        }
                        cont.invokeOnCancellation { h.removeFrameCallback(callback) }
                    } else {
                        // When the Choreographer differs, the callback is posted to it directly,
                        // and cancellation removes it from that same Choreographer.
                        choreographer.postFrameCallback(callback)
                        cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
                    }
                }
            }
            1.toByte() -> {
                return suspendCancellableCoroutine { cont ->
                    val queue = state as FrameRequestQueue
                    val request = FrameRequest()
                    request.continuation = cont
                    request.onFrame = onFrame
                    // The returned handle is the only way to withdraw the request, so it is kept
                    // for the cancellation hook.
                    val handle = queue.enqueue(request, target as FrameSource)
                    cont.invokeOnCancellation { handle.dispose() }
                }
            }
            else -> {
                val latch = state as Latch
                // The open flag is read under the latch lock; when it is open the caller skips
                // suspension and delegates at once.
                val open = synchronized(latch.lock) { latch.isOpen }
                if (!open) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(latch.lock) {
                            latch.awaiters.add(cont)
                        }
                        cont.invokeOnCancellation {
                            synchronized(latch.lock) { latch.awaiters.remove(cont) }
                        }
                    }
                }
                // After the latch wait, the parent's own mode decides how the frame is actually
                // awaited.
                return (target as FrameAwaiter).awaitFrame(onFrame)
            }
        }
    }
}
