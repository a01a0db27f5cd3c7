/*
 * Animates the alpha provider to 1 when a tag is present, using a linear tween under reduced
 * motion and otherwise a spring. A null tag skips the animation.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class ProgressAnimator(private val tag: String?, private val controller: AlphaProvider, private val reduceMotion: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tag == null) return
        // Damping ratio 0.5 is below 1, so the spring overshoots 1 slightly before settling, at
        // stiffness 400.
        val spec = if (reduceMotion) tween<Float>(easing = LinearEasing) else spring(0.5f, 400f)
        controller.animate(1f, spec)
    }
}
