/*
 * Loads all captures from the capture folder under filesDir on Dispatchers.Default and publishes
 * them to itemsState. It then counts progress from 1 up to the item count, pausing 90 ms per step
 * unless autoScroll is set, and ends with a haptic confirmation.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoadCaptureListJob(
    private val context: Context,
    private val autoScroll: Boolean,
    private val view: View,
    private val itemsState: StateHolder,
    private val progress: ProgressState
) {
    suspend operator fun invoke() {
        val dir = File(context.filesDir, "capture")
        val store = CaptureStore(context, dir)
        val loaded = withContext(Dispatchers.Default) { store.loadAll() }
        itemsState.value = loaded
        // The count is taken after assignment by reading the state back as a List.
        val count = (itemsState.value as List<*>).size
        var i = 0
        while (i < count) {
            if (!autoScroll) {
                delay(90L)
            }
            i = i + 1
            progress.update(i)
        }
        // Тактильный отклик после прохода по всем элементам
        view.performHapticFeedback(if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.LONG_PRESS)
    }
}
