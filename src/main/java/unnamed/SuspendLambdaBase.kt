package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the code's name (the real class is internal to
 * the standard library): a continuation whose body is [runState], resumed with the boxed result (a
 * [ResultFailure] for a failure), that completes [completion] once the body returns.
 */
abstract class SuspendLambdaBase(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context

    /** Copies this lambda for a new run, with the completion first and the receiver or argument second. */
    abstract fun create(completion: Continuation<*>, value: Any?): Continuation<*>

    abstract fun runState(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = runState(result.fold({ it }, { ResultFailure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
