package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The auto-shutter's shot (LocationUpdateHandler, SPHERE): takes the frame's photo for [target] through the AR
 * holder, saves it (the ring's first also as the standpoint's preview) and marks the target done; the last one
 * opens the review.
 */
class ResultTask(
    private val handler: CaptureDragHandler,
    private val frame: EngineFrame,
    private val vm: CaptureViewModel,
    private val stand: StandpointEntity,
    private val target: ShotTarget,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val step = handler.takeShot(frame) ?: return
            val index = vm.uiState.value.markers.indexOfFirst { it.surface == target }
            vm.saveShot(stand, ShotSlot(index, 0), step)
            if (index == 0) ImageAnalyzer().write(vm.repository.storage.cacheFile(vm.pageIndex, vm.sessionId, stand.id), step.image)
            vm._uiState.update { s ->
                s.copy(markers = s.markers.mapIndexed { i, m -> if (i == index) m.copy(done = true) else m }, capturedCount = s.capturedCount + 1)
            }
        } finally {
            vm.active = false
        }
        if (vm.uiState.value.markers.all { it.done }) vm.onStandFinished()
    }
}

/** Stores the session's averaged GPS fix (LocationUpdateHandler, on the first fix and every 5 more). */
class PersistTask(
    private val vm: CaptureViewModel,
    private val fix: ProgressInfo,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        vm.repository.updateSessionLocation(vm.sessionId, fix.latitude, fix.longitude, fix.altitude, fix.accuracyM, fix.count)
}
