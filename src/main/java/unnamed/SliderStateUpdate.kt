/*
 * Moves a slider controller to a key. A changed key cancels pending work and resets the slider to
 * that key at the given fraction. An unchanged key clears the pending value instead. The
 * controller then takes the fraction, syncs frames if a source exists, waits for the finish and
 * completes.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderStateUpdate(
    private val key: Any?,
    private val previous: Any?,
    private val owner: SliderController,
    private val slider: SliderValue,
    private val normalizedValue: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (key != previous) {
            owner.cancelPending()
        } else {
            owner.pendingValue = null
            // The same key is already current, so the method returns before any fraction update,
            // frame sync or completion.
            if (owner.currentState.value == key) return
        }
        if (key != previous) {
            slider.setTarget(key)
            slider.setPlayTime(0L)
            owner.targetState.value = key
            slider.setFraction(normalizedValue)
        }
        owner.updateFraction(normalizedValue)
        if (owner.frameSource.isAvailable()) {
            scope.launch(block = SyncLaunchBlock(owner, null, 12))
        } else {
            owner.lastFrameTime = Long.MIN_VALUE
        }
        owner.awaitFinish()
        owner.complete()
    }
}
