/*
 * Starts MainActivity under Robolectric and reaches Settings by tapping texts through Screen, then
 * checks what the screen shows and what each tap stores. openSettings first writes the
 * deviceChecked and linkChosen flags, and the "Settings" tap that follows must succeed. Settings
 * are read and changed through the app container's settingsStore, so a store update shows on an
 * already open screen and a tap can be checked in store.state. The sync test puts in a WorkManager
 * that runs on a direct executor so the scheduled work can be queried.
 */
package com.bravebex.capture

import android.app.LocaleManager
import android.content.Intent
import android.os.LocaleList
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsApplier
import unnamed.StorageLocation
import unnamed.SyncMode
import java.io.File
import java.util.concurrent.Executor

/** The settings screen, opened from the app's start as a person would. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = ApplicationProvider.getApplicationContext<BravebexApp>()
    /**
     * A getter, so each use reads the store from the current app container.
     */
    private val store get() = app.appContainer.settingsStore

    private fun openSettings(): MainActivity {
        // commit writes synchronously, so the flags are in place before the activity is built.
        store.prefs.edit().putBoolean("deviceChecked", true).putBoolean("linkChosen", true).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { assertTrue(Screen.tap(it, "Settings")) }
    }

    @Test fun showsSummaryAndSectionsWithUploadOnlyWhenNotLocal() {
        val activity = openSettings()
        val local = Screen.texts(activity)
        assertTrue(local.containsAll(listOf("Not linked: captures stay on this device", "App", "Storage", "About", "Licences")))
        assertFalse(local.contains("Wi-Fi only"))
        // Changing the server to FAKE brings in the Upload section and its sync choices on the
        // open screen, without reopening it.
        store.update { it.copy(server = StorageLocation.FAKE) }
        assertTrue(Screen.texts(activity).containsAll(listOf("Uploads automatically on Wi-Fi", "Upload", "Wi-Fi only", "Manual", "Only while charging")))
    }

    @Test fun syncChoicesAreStoredAndReapplied() {
        val direct = Executor { it.run() }
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // Every executor runs work on the calling thread, so scheduling and queries finish before
        // the next line; setDelegate makes this the instance the app gets.
        val workManager = WorkManagerImpl(app, config, WorkManagerTaskExecutor(direct), WorkDatabase.create(app, direct, config.clock, true))
        WorkManagerImpl.setDelegate(workManager)
        // Only unique work named capture-sync counts, leaving out cancelled entries.
        fun sync() = workManager.getWorkInfosForUniqueWork("capture-sync").get().filter { it.state != WorkInfo.State.CANCELLED }
        // The server is set before the screen opens, so the sync choices are on screen to tap.
        store.update { it.copy(server = StorageLocation.SERVER) }
        val activity = openSettings()
        Screen.tap(activity, "Any network")
        assertEquals(SyncMode.ANY_NETWORK, store.state.value.mode)
        Screen.tap(activity, "Only while charging")
        assertTrue(store.state.value.chargingOnly)
        // After the charging choice there is exactly one active sync job, and it requires
        // charging.
        assertTrue(sync().single().constraints.requiresCharging())
        Screen.tap(activity, "Manual")
        assertEquals(SyncMode.MANUAL, store.state.value.mode)
        // Manual leaves no active sync work.
        assertEquals(emptyList<WorkInfo>(), sync())
    }

    @Test fun languageChoiceSetsAppLocalesAndSystemClearsThem() {
        val activity = openSettings()
        val locales = app.getSystemService(LocaleManager::class.java)!!
        Screen.tap(activity, "Language")
        Screen.tap(activity, "Nederlands")
        // Choosing Nederlands sets the app locales to "nl"; choosing System afterwards empties
        // them.
        assertEquals(LocaleList.forLanguageTags("nl"), locales.applicationLocales)
        Screen.tap(activity, "Language")
        Screen.tap(activity, "System")
        assertTrue(locales.applicationLocales.isEmpty)
    }

    @Test fun storageShowsUsedAndFreeSpaceOfTheCaptureFolders() {
        // 1024 bytes under capture and 2048 under fake-server add up to the 3.0 KB used, so both
        // folders are counted.
        File(app.filesDir, "capture/a").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(1024))
        File(app.filesDir, "fake-server/s/b").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2048))
        val activity = openSettings()
        var body: String? = null
        // The storage line appears later, so this polls up to 50 times, 100 ms apart, for a text
        // ending in " free" and keeps the first one found.
        repeat(50) { body = body ?: Screen.texts(activity).singleOrNull { it.endsWith(" free") }.also { if (it == null) Thread.sleep(100) } }
        assertTrue("$body", body!!.startsWith("3.0 KB used, "))
    }

    @Test fun aboutShowsVersionLicencesAndFeedback() {
        val activity = openSettings()
        assertTrue(Screen.texts(activity).containsAll(listOf("Capture", "Version 0.1.1 (3)")))
        Screen.tap(activity, "Licences")
        val dialog = Screen.texts(activity)
        assertTrue(dialog.contains("Libraries") && dialog.any { it.contains("SIL OPEN FONT LICENSE") })
        // OK closes the licences dialog, since Screen also reads and taps dialogs.
        Screen.tap(activity, "OK")
        Screen.tap(activity, "Feedback")
        val started = shadowOf(app).nextStartedActivity
        // The started intent carries a SENDTO intent in EXTRA_INTENT rather than being SENDTO
        // itself.
        assertEquals(Intent.ACTION_SENDTO, started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }
}
