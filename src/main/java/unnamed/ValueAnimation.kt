/*
 * Animates the host's offset from its current value to the position the target reports for a
 * value, using the host's configured spec and initial velocity. A NaN position skips the
 * animation.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref

class ValueAnimation(private val host: AnimationHost, private val initialVelocity: Float) :
    suspend (AnimationSource, AnimationTarget, Any?) -> Unit {
    override suspend fun invoke(source: AnimationSource, target: AnimationTarget, targetValue: Any?) {
        val destination = target.positionOf(targetValue)
        if (!destination.isNaN()) {
            val previous = Ref.FloatRef()
            // A NaN current offset makes the animation start from 0.
            val start = if (host.offsetState.floatValue().isNaN()) 0f else host.offsetState.floatValue()
            previous.element = start
            val spec = (host.settingsState.value as AnimationSettings).animationSpec
            animate(
                start, destination, initialVelocity, spec,
                AnimationFrameAction(source, previous, 0),
            )
        }
    }
}
