/*
 * Runs as a WorkManager worker that walks every stored capture, uploads those with queued files or
 * unsynced revisions, and records each failure on the capture row through updateStatus. Automatic
 * runs skip captures whose storage_full error is less than an hour old, and the shortest remaining
 * wait schedules one replacing retry job. A successful upload, or an awaiting capture whose status
 * check returns true or hits an I/O error, leads to a status poll unless some failure marked the
 * run for retry. createForegroundInfo builds the progress notification used while the worker runs
 * in the foreground.
 */
package com.bravebex.capture.sync

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.bravebex.capture.R
import com.bravebex.capture.BravebexApp
import unnamed.ApiException
import unnamed.StorageLocation
import unnamed.CaptureDao
import unnamed.HttpStatusException
import unnamed.ServerBusyException
import unnamed.StorageFullException
import unnamed.SyncMode
import unnamed.SyncProgress
import unnamed.WorkerJob
import unnamed.schedulePoll
import java.io.IOException
import java.util.concurrent.TimeUnit

class SyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val appContext = applicationContext
        val container = (appContext as BravebexApp).appContainer
        // With no api available the run ends as success, so WorkManager does not retry it.
        val api = container.api ?: return Result.success()
        val dao = container.db.captureDao()

        // Kept as a set so each capture's membership test is a hash lookup.
        val awaitingIds = dao.awaitingIds().toSet()
        val manual = inputData.getBoolean("manual", false)
        val now = System.currentTimeMillis()

        // Shortest wait until a capture blocked by full storage may be tried again.
        var retryIn = Long.MAX_VALUE
        var pollStatus = false
        var failed = false

        for (capture in dao.getAll()) {
            val pending = dao.pendingUploads(capture.id)
            // A capture needs an upload when files are still queued or its local revision is ahead
            // of the last synced one.
            val hasWork = pending.isNotEmpty() || capture.revision > capture.syncedRevision

            if (!hasWork) {
                if (capture.id in awaitingIds) {
                    try {
                        if (api.checkStatus(capture.id, null)) {
                            pollStatus = true
                        }
                    } catch (e: IOException) {
                        // The status is unknown after a network failure, so polling continues.
                        pollStatus = true
                    } catch (e: ApiException) {
                        // The status stays as it is; nothing to poll for.
                    }
                }
                continue
            }

            // After a storage_full error, automatic runs wait an hour before trying again.
            val wait = if (!manual && capture.lastSyncError == "storage_full") {
                ((capture.lastSyncErrorAt ?: 0L) + 3_600_000L - now).coerceAtLeast(0L)
            } else {
                0L
            }
            // Example: an error stamped at 1,000,000 with now at 2,800,000 gives 1,000,000 +
            // 3,600,000 - 2,800,000 = 1,800,000 ms, so the capture is skipped and retryIn becomes
            // at most 30 minutes. Manual runs always get a wait of 0.
            if (wait > 0L) {
                retryIn = minOf(retryIn, wait)
                continue
            }

            try {
                // The progress callback passes the capture's name, progress and total as a
                // SyncProgress to a WorkerJob built for this worker and capture; a true result
                // turns on status polling.
                val uploaded = api.upload(capture.id) { progress, total ->
                    WorkerJob(this@SyncWorker, capture, 4).invoke(SyncProgress(capture.name, progress, total))
                }
                if (uploaded) {
                    pollStatus = true
                }
            } catch (e: StorageFullException) {
                updateStatus(dao, capture.id, "storage_full", e.detail)
                // The full hour is used because updateStatus has just stamped the error time as
                // now.
                retryIn = minOf(retryIn, 3_600_000L)
            } catch (e: ApiException) {
                updateStatus(dao, capture.id, e.code, e.detail)
                // An expired token clears the stored token and stops the loop; later captures wait
                // for another run, and failed is not set here.
                if (e.code == "auth_expired") {
                    container.settingsStore.update { it.copy(token = "") }
                    break
                }
            } catch (e: HttpStatusException) {
                // Client errors other than timeout and rate limiting will not succeed on retry.
                val permanent = e.code in 400..499 && e.code != 408 && e.code != 429
                // Example: 404 records http_404 and does not fail the run, while 408, 429 or 503
                // record network and make the run return retry.
                updateStatus(dao, capture.id, if (permanent) "http_${e.code}" else "network", null)
                if (!permanent) {
                    failed = true
                }
            } catch (e: IOException) {
                updateStatus(dao, capture.id, if (e is ServerBusyException) "server_busy" else "network", null)
                failed = true
            }
        }

        val settings = container.settingsStore.state.value
        // Long.MAX_VALUE means no capture was deferred for full storage.
        if (retryIn != Long.MAX_VALUE) {
            val mode = settings.mode
            val backend = settings.server
            // No retry is scheduled for local storage or for manual sync mode.
            if (backend != StorageLocation.LOCAL && mode != SyncMode.MANUAL) {
                val networkType = when {
                    backend == StorageLocation.FAKE -> NetworkType.NOT_REQUIRED
                    mode == SyncMode.WIFI_ONLY -> NetworkType.UNMETERED
                    else -> NetworkType.CONNECTED
                }
                // The extra second makes the rerun find the hour fully elapsed rather than a few
                // milliseconds short.
                val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
                    .setInitialDelay(retryIn + 1000L, TimeUnit.MILLISECONDS)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(networkType)
                            .setRequiresCharging(settings.chargingOnly)
                            .build()
                    )
                    .build()
                // REPLACE keeps only the latest deferred retry queued under this name.
                WorkManager.getInstance(appContext)
                    .enqueueUniqueWork("capture-storage-retry", ExistingWorkPolicy.REPLACE, request)
            }
        }

        if (pollStatus && !failed) {
            // The poll count from the input data is raised by one for the next poll.
            schedulePoll(appContext, settings, inputData.getInt("poll", 0) + 1)
        } else {
            WorkManager.getInstance(appContext).cancelUniqueWork("capture-status-poll")
        }

        return if (failed) Result.retry() else Result.success()
    }

    /**
     * Blank name and zero total give the generic title, the metadata text and an indeterminate
     * progress bar.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo =
        createForegroundInfo("", 0, 0)

    fun createForegroundInfo(imageName: String, progress: Int, total: Int): ForegroundInfo {
        val appContext = applicationContext

        val notifManager = appContext.getSystemService(NotificationManager::class.java)
        // The channel is created only when it does not exist yet.
        if (notifManager.getNotificationChannel("sync") == null) {
            notifManager.createNotificationChannel(
                NotificationChannel(
                    "sync",
                    appContext.getString(R.string.notif_channel_sync),
                    NotificationManager.IMPORTANCE_LOW,
                )
            )
        }

        val title = if (imageName.isBlank()) appContext.getString(R.string.notif_sync_title) else imageName
        val text = if (total > 0) {
            appContext.getString(R.string.notif_sync_progress, progress, total)
        } else {
            appContext.getString(R.string.notif_sync_metadata)
        }

        val notification = NotificationCompat.Builder(appContext, "sync")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .setProgress(total, progress, total == 0)
            .setSilent(true)
            .build()

        // The fixed id 41 makes each update replace the same notification.
        return ForegroundInfo(41, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    companion object {
        /**
         * Does nothing when no capture matches; otherwise stores the status, message and current
         * time, which the storage_full wait above reads back.
         */
        suspend fun updateStatus(dao: CaptureDao, depPath: String, status: String, error: String?) {
            val current = dao.find(depPath) ?: return
            val updated = current.copy(lastSyncError = status, lastSyncMessage = error, lastSyncErrorAt = System.currentTimeMillis())
            dao.updateSession(updated)
        }
    }
}
