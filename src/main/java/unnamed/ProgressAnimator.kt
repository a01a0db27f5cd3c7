package unnamed

import kotlinx.coroutines.CoroutineScope

class ProgressAnimator(private val tag: String?, private val controller: AlphaProvider, private val reduceMotion: Boolean) : SuspendInvoker {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no tag nothing is animated.
        if (tag == null) return
        // Reduced motion swaps the spring for a linear spec.
        val spec = if (reduceMotion) LinearSpec() else ProgressSpecs.spring(0.5f, 400f)
        controller.animate(1f, spec)
    }
}
