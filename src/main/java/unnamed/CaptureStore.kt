package unnamed

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import com.bravebex.capture.BravebexApp
import java.io.File
import kotlinx.coroutines.flow.first

/**
 * The captures kept under [dir] (filesDir/capture, the app's FileStorage root) as the sessions list loads them:
 * the session summaries of the app's repository, newest first.
 */
class CaptureStore(private val context: Context, dir: File) {
    suspend fun loadAll(): List<SessionSummary> =
        (context.applicationContext as BravebexApp).appContainer.repository.dao.observeSummaries().first()
}

/** How many of the loaded captures the sessions list has counted so far (LoadCaptureListJob counts them up). */
class ProgressState {
    val counted = mutableIntStateOf(0)
    fun update(count: Int) { counted.intValue = count }
}
