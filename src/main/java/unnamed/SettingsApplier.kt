package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.bravebex.capture.sync.SyncWorker
import java.util.concurrent.TimeUnit

/** Puts the sync settings into effect: enqueues or cancels the background sync (SyncWorker) in WorkManager. */
object SettingsApplier {
    /** The constraints of a sync run, the same SyncWorker uses for its retry. */
    @JvmStatic fun constraints(settings: SettingsState): Constraints = Constraints.Builder()
        .setRequiredNetworkType(when {
            settings.server == StorageLocation.FAKE -> NetworkType.NOT_REQUIRED
            settings.mode == SyncMode.WIFI_ONLY -> NetworkType.UNMETERED
            else -> NetworkType.CONNECTED
        })
        .setRequiresCharging(settings.chargingOnly)
        .build()

    /**
     * Nothing runs by itself while captures stay on the device or the mode is manual, except a [manual]
     * "upload now"; otherwise the sync is (re)enqueued with the constraints of the current settings.
     */
    @JvmStatic fun apply(context: Context, settings: SettingsState, manual: Boolean) {
        val workManager = WorkManager.getInstance(context)
        if (settings.server == StorageLocation.LOCAL || (settings.mode == SyncMode.MANUAL && !manual)) {
            for (name in arrayOf("capture-sync", "capture-storage-retry", "capture-status-poll")) {
                workManager.cancelUniqueWork(name)
            }
            return
        }
        val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
            .setConstraints(constraints(settings))
            .setInputData(workDataOf("manual" to manual))
            .build()
        workManager.enqueueUniqueWork("capture-sync", ExistingWorkPolicy.REPLACE, request)
    }
}

/**
 * Schedules the next check of captures the server is still processing; [poll] counts the checks in a row and
 * spaces them out (30 s, 1, 2, 4, then every 8 minutes). Nothing is polled while uploads are local or manual.
 */
fun schedulePoll(context: Context, settings: SettingsState, poll: Int) {
    if (settings.server == StorageLocation.LOCAL || settings.mode == SyncMode.MANUAL) return
    val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
        .setConstraints(SettingsApplier.constraints(settings))
        .setInitialDelay(30L shl (poll - 1).coerceIn(0, 4), TimeUnit.SECONDS)
        .setInputData(workDataOf("poll" to poll))
        .build()
    WorkManager.getInstance(context).enqueueUniqueWork("capture-status-poll", ExistingWorkPolicy.REPLACE, request)
}
