/*
 * Runs SyncWorker end to end through WorkManager, against a FAKE store under filesDir and against
 * CaptureServer over HTTP. WorkManager's delegate runs on a direct executor with an Unconfined
 * worker context. sync applies the settings as a manual request, reports a validated unmetered
 * network to every registered callback, and polls until capture-sync finishes or is back in
 * ENQUEUED after an attempt. session() seeds one session with a 1000-byte photo, and stage,
 * session(id) and polling read the results. age backdates uploaded files, after which the next
 * sync moves the stage to ready.
 */
package com.bravebex.capture

import android.app.Notification
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.CaptureServer
import unnamed.*

/** Background sync: SyncWorker uploads sessions to the FAKE test server or the capture server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<BravebexApp>()
    // With the direct executor and an Unconfined worker context, the worker's coroutine starts on
    // the thread that starts it rather than on a dispatcher pool.
    private val workManager = Executor { it.run() }.let { direct ->
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct)
            .setWorkerCoroutineContext(Dispatchers.Unconfined).build()
        WorkManagerImpl(app, config, WorkManagerTaskExecutor(direct), WorkDatabase.create(app, direct, config.clock, true))
            .also { WorkManagerImpl.setDelegate(it) }
    }
    private val container = app.appContainer
    // The DAO is used to insert the shot and to read stages and sessions back.
    private val dao = container.db.captureDao()
    // The server knows only token t1. Project p1 has no quota, while "small" has quotaBytes 10,
    // less than the 1000-byte photo, which triggers storage_full.
    private val dir = Files.createTempDirectory("server").toFile().apply {
        File(this, "tokens").writeText("t1\n")
        File(this, "projects.json").writeText("""[{"organization":{"id":"o1"},"project":{"id":"p1"}},""" +
            """{"organization":{"id":"o1"},"project":{"id":"small","quotaBytes":10}}]""")
    }
    // One server per test instance, stopped after each test.
    private val server = CaptureServer(0, dir)

    @After fun stop() = server.stop()

    /** A session "Hall" with one complete standpoint and one photo (1000 bytes) on disk. */
    private fun session(): String = runBlocking {
        val repo = container.repository
        val id = repo.createSession("Hall").id
        val segment = repo.addStandpoint(id, AlignmentMode.SPACE)
        val sp = repo.createStandpoint(id, segment.id, Vector3(1.0, 1.5, 2.0), null)
        repo.saveCapture(sp, CaptureData(Vector3(1.0, 1.5, 2.0), 0.2), PlaneData(1.5, 0.0, 12.0), null, emptyList())
        // 1000 bytes, which the upload tests compare with the stored file's length.
        val photo = File(app.filesDir, "sh1.jpg").apply { writeBytes(ByteArray(1000)) }
        // Re-read after saveCapture so the shot refers to the standpoint's stored version.
        val done = dao.getStandpoint(sp.id)!!
        dao.insertShot(ShotEntity("sh1", done.id, done.version, 0, 0, photo.path, 1000, 8, 4, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, null, null, null, null, null, null, 0,
            UploadState.PENDING, null, 0, null))
        id
    }

    /** Runs a manual "upload now" to [target] and waits for SyncWorker to finish. */
    private fun sync(target: StorageLocation, project: String = "p1", token: String = "t1", base: String = server.baseUrl()): WorkInfo {
        container.settingsStore.update {
            it.copy(server = target, mode = SyncMode.ANY_NETWORK, baseUrl = base, organizationId = "o1", projectId = project, token = token)
        }
        // The manual flag makes SettingsApplier enqueue sync whatever the mode.
        SettingsApplier.apply(app, container.settingsStore.state.value, true)
        val network = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance().also { c ->
            listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_METERED).forEach { shadowOf(c).addCapability(it) }
        }
        // Each network callback hears of a network with internet, validated and unmetered
        // capabilities, so the work's network constraint can be met. activeNetwork must not be
        // null here.
        shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, capabilities) }
        // Up to 400 rounds of 25 ms, about ten seconds.
        repeat(400) {
            ShadowLooper.idleMainLooper()
            val info = workManager.getWorkInfosForUniqueWork("capture-sync").get().single()
            // ENQUEUED after at least one attempt means the worker asked to retry. That counts as
            // finished so the offline case can be inspected.
            if (info.state.isFinished || info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0) return info
            Thread.sleep(25)
        }
        throw AssertionError("sync did not finish: " + workManager.getWorkInfosForUniqueWork("capture-sync").get())
    }

    // serverStage of the session's single standpoint.
    private fun stage(id: String) = runBlocking { dao.getStands(id).single().serverStage }
    private fun session(id: String) = runBlocking { dao.getSession(id)!! }
    // True while a status poll is waiting to run.
    private fun polling() = workManager.getWorkInfosForUniqueWork("capture-status-poll").get().any { it.state == WorkInfo.State.ENQUEUED }
    // Sets every file and directory in the tree 25 seconds into the past.
    private fun age(files: File) = files.walk().forEach { it.setLastModified(System.currentTimeMillis() - 25_000) }

    @Test fun uploadsToTheTestServerUntilReady() {
        val id = session()
        assertEquals(WorkInfo.State.SUCCEEDED, sync(StorageLocation.FAKE).state)
        // The FAKE store keeps each session under filesDir/fake-server/<session id>.
        val store = File(app.filesDir, "fake-server/$id")
        // The stored revision file must hold the session's current revision.
        assertEquals(session(id).revision.toString(), File(store, "revision").readText().trim())
        assertEquals(1000L, File(store, "media/sh1").length())
        // After the first upload the stage is queued and a status poll is scheduled.
        assertEquals(listOf("queued", true), listOf(stage(id), polling()))
        age(store)
        sync(StorageLocation.FAKE)
        // After aging, the next sync reports ready and no poll is left waiting.
        assertEquals(listOf("ready", false), listOf(stage(id), polling()))
    }

    @Test fun uploadsToTheCaptureServerByTusAndPollsUntilReady() {
        val id = session()
        assertEquals(WorkInfo.State.SUCCEEDED, sync(StorageLocation.SERVER).state)
        // The server stores a session under sessions/<organization>/<project>/<session id>.
        val stored = File(dir, "sessions/o1/p1/$id")
        assertEquals(1000L, File(stored, "media/sh1").length())
        // A successful upload also records the uploaded revision as syncedRevision.
        assertEquals(listOf("queued", true, session(id).revision), listOf(stage(id), polling(), session(id).syncedRevision))
        age(stored)
        sync(StorageLocation.SERVER)
        assertEquals(listOf("ready", false), listOf(stage(id), polling()))
    }

    @Test fun failuresDeferSignOutStoreOrRetry() {
        val id = session()
        sync(StorageLocation.SERVER, project = "small")
        assertEquals("storage_full", session(id).lastSyncError)
        val retry = workManager.getWorkInfosForUniqueWork("capture-storage-retry").get().single()
        // The storage retry waits more than 3,500,000 ms, about 58 minutes.
        assertTrue(retry.initialDelayMillis > 3_500_000)

        sync(StorageLocation.SERVER, project = "p1", token = "wrong")
        // A token the server rejects gives auth_expired and clears the stored token, signing the
        // device out.
        assertEquals(listOf("auth_expired", ""), listOf(session(id).lastSyncError, container.settingsStore.state.value.token))

        sync(StorageLocation.SERVER, project = "other")
        // A project missing from projects.json gives forbidden.
        assertEquals("forbidden", session(id).lastSyncError)

        // Nothing answers at this address, so the sync fails with network and the work stays
        // ENQUEUED for a retry.
        val offline = sync(StorageLocation.SERVER, base = "http://127.0.0.1:1/api/v1")
        assertEquals(listOf("network", WorkInfo.State.ENQUEUED), listOf(session(id).lastSyncError, offline.state))
    }

    @Test fun foregroundNotificationShowsSessionAndProgress() {
        session()
        sync(StorageLocation.FAKE)
        // Drains the started-service intents and keeps the notifications carried in their
        // KEY_NOTIFICATION extra.
        val shown = generateSequence { shadowOf(app).nextStartedService }.mapNotNull {
            it.getParcelableExtra("KEY_NOTIFICATION", Notification::class.java)
        }.toList()
        val texts = shown.map { it.extras.getString(Notification.EXTRA_TITLE) to it.extras.getString(Notification.EXTRA_TEXT) }
        // Title is the session name, and the text counts photos sent out of the total: one of one
        // here.
        assertTrue(texts.toString(), ("Hall" to "1 of 1") in texts)
    }
}
