/*
 * Suspending fade step: unless the capture state's startedAt is 0 or skipFade is set, the animator
 * snaps to 0.55 and then tweens down to 0 over 220 milliseconds.
 */
package unnamed

import kotlin.Unit
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class FadeJob(
    val skipFade: Boolean,
    val animator: Animatable<Float, AnimationVector1D>,
    val stateFlow: StateFlow<CaptureState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (stateFlow.value.startedAt == 0L) return
        if (skipFade) return
        animator.snapTo(0.55f)
        animator.animateTo(0f, tween(220))
    }
}
