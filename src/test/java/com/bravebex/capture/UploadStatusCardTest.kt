/*
 * Seeds one session with one pending photo and opens MainActivity with FAKE storage, MANUAL mode
 * and charging required. It checks the upload card's texts, that Upload is enabled, and that
 * tapping it enqueues capture-sync. It then switches to LOCAL and checks the card's text and that
 * Upload is disabled. WorkManager's delegate runs on a direct executor, so enqueued work is
 * readable straight after the tap.
 */
package com.bravebex.capture

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.*

/** The upload status card on the sessions list: progress, upload mode, and "Upload" running a manual sync. */
@RunWith(RobolectricTestRunner::class)
class UploadStatusCardTest {
    private val app = ApplicationProvider.getApplicationContext<BravebexApp>()
    // A direct executor makes enqueue finish inside Screen.tap, so the following line can read the
    // work at once.
    private val workManager = Executor { it.run() }.let { direct ->
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        WorkManagerImpl(app, config, WorkManagerTaskExecutor(direct), WorkDatabase.create(app, direct, config.clock, true))
            .also { WorkManagerImpl.setDelegate(it) }
    }
    private val store = app.appContainer.settingsStore

    // Up to 250 polls 20 ms apart, returning every text shown once text appears.
    private fun waitFor(activity: Activity, text: String): List<String> {
        repeat(250) { Screen.texts(activity).let { if (text in it) return it }; Thread.sleep(20) }
        throw AssertionError("$text not in ${Screen.texts(activity)}")
    }

    /** Whether the button labelled "Upload" can be tapped. */
    private fun uploadEnabled(activity: Activity): Boolean {
        // Depth-first: returns the first node that has a click action and a direct child whose
        // text is exactly "Upload".
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Upload" }) n
            else n.children.firstNotNullOfOrNull(::find)
        // Lets Compose apply pending state before the semantics tree is read.
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps the label as its own child of the clickable node. The !! fails
        // the test if there is no Compose root or no such button.
        val node = find(Screen.root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
        // Enabled means the button has no Disabled property.
        return node.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    @Test fun showsProgressAndModeAndUploadsNowUnlessLocal() {
        runBlocking {
            val repo = app.appContainer.repository
            val hall = repo.createSession("Hall")
            val sp = repo.createStandpoint(hall.id, repo.addStandpoint(hall.id, AlignmentMode.SPACE).id, Vector3(1.0, 0.0, 2.0), null)
            repo.saveCapture(sp, CaptureData(Vector3(1.0, 0.0, 2.0), 0.2), null, null, emptyList())
            repo.dao.insertShot(ShotEntity("a", sp.id, sp.version, 0, 0, "a", 1, 1, 1, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, null, null, null, null, null, null, null, null, null, null, 0, UploadState.PENDING, null, 0, null))
        }
        // FAKE storage, MANUAL mode and chargingOnly give the "only when you tap Upload while
        // charging" text.
        store.update { it.copy(server = StorageLocation.FAKE, mode = SyncMode.MANUAL, chargingOnly = true) }
        // Marks the device check and link choice as done, so the app opens on the sessions list.
        store.prefs.edit().putBoolean("deviceChecked", true).putBoolean("linkChosen", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val texts = waitFor(activity, "1 photo waiting")
        assertTrue(texts.toString(), texts.containsAll(listOf("Upload", "Uploads only when you tap Upload while charging")))
        assertTrue(uploadEnabled(activity))
        // A manual mode enqueues nothing by itself: only the tap does (the charger keeps it waiting).
        assertTrue(workManager.getWorkInfosForUniqueWork("capture-sync").get().isEmpty())
        Screen.tap(activity, "Upload")
        // The tap enqueues exactly one capture-sync request.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), workManager.getWorkInfosForUniqueWork("capture-sync").get().map { it.state })

        // LOCAL storage cannot upload: the card says so, still counts the photo, and disables
        // Upload.
        store.update { it.copy(server = StorageLocation.LOCAL) }
        assertTrue(waitFor(activity, "Not linked: captures stay on this device").contains("1 photo"))
        assertTrue(!uploadEnabled(activity))
        // Tears the activity down before the test ends.
        controller.pause().stop().destroy()
    }
}
