package unnamed

import kotlin.Unit

class FadeJob(
    val skipFade: Boolean,
    val animator: gb,
    val stateFlow: jh1
) : suspend (z30) -> Unit {
    override suspend fun invoke(scope: z30) {
        // A capture that has not started, or one told to skip, is not faded.
        if ((stateFlow.getValue() as CaptureState).startedAt == 0L) return
        if (skipFade) return
        animator.e(0.55f)
        gb.a(animator, 0f, z5.j0(220, 6, null), null, 12)
    }
}
