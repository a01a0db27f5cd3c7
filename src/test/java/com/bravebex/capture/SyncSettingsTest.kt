/*
 * Checks that the settings store persists and publishes its state, and that SettingsApplier and
 * schedulePoll turn settings into WorkManager unique work. A WorkManagerImpl built on a direct
 * executor is installed with setDelegate, so enqueues and cancels are visible through
 * getWorkInfosForUniqueWork as soon as each call returns. live drops CANCELLED entries, so work
 * that a later call cancelled does not count.
 */
package com.bravebex.capture

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LinkKind
import unnamed.SettingsApplier
import unnamed.SettingsState
import unnamed.StorageLocation
import unnamed.SyncMode
import unnamed.SyncSettingsStore
import unnamed.schedulePoll
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class SyncSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<BravebexApp>()
    /**
     * The executor runs each task on the calling thread, so WorkManager's database work finishes
     * inside the call that started it.
     */
    private val workManager = Executor { it.run() }.let { direct ->
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        WorkManagerImpl(app, config, WorkManagerTaskExecutor(direct), WorkDatabase.create(app, direct, config.clock, true)).also { WorkManagerImpl.setDelegate(it) }
    }
    /**
     * Built from a fresh store's loaded state, then set to SERVER and WIFI_ONLY. Each test varies
     * settings from this base.
     */
    private val base = SyncSettingsStore(app).state.value.copy(server = StorageLocation.SERVER, mode = SyncMode.WIFI_ONLY)

    /**
     * Only entries that are not CANCELLED, so a replaced or cancelled request reads as absent.
     */
    private fun live(name: String) = workManager.getWorkInfosForUniqueWork(name).get().filter { it.state != WorkInfo.State.CANCELLED }

    @Test fun settingsChangeIsStoredAndPublished() {
        val store = app.appContainer.settingsStore
        // A store that has never been updated reports LOCAL.
        assertEquals(StorageLocation.LOCAL, store.state.value.server)
        val seen = mutableListOf<SettingsState>()
        runBlocking {
            // An Unconfined collector runs at once until it suspends, so it records the current
            // value and then the update's new value before the job is cancelled.
            val job = launch(Dispatchers.Unconfined) { store.state.collect { seen += it } }
            store.update { it.copy(mode = SyncMode.MANUAL, server = StorageLocation.FAKE, linkKind = LinkKind.CODE, linkExpiresAt = 5L) }
            job.cancel()
        }
        // Exactly two emissions: the default WIFI_ONLY, then MANUAL.
        assertEquals(listOf(SyncMode.WIFI_ONLY, SyncMode.MANUAL), seen.map { it.mode })
        // A new store reading the same preferences loads an equal state, so the update was
        // persisted.
        assertEquals(store.state.value, SyncSettingsStore(app).state.value)
        store.update { it.copy(linkKind = null, linkExpiresAt = null) }
        // Writes a mode name that matches no SyncMode straight into the preferences.
        app.getSharedPreferences("sync", 0).edit().putString("mode", "GONE").commit()
        val reloaded = SyncSettingsStore(app).state.value
        // The unknown mode loads as WIFI_ONLY, and the cleared link kind loads as null.
        assertEquals(SyncMode.WIFI_ONLY to null, reloaded.mode to reloaded.linkKind)
        assertNull(reloaded.linkExpiresAt)
    }

    @Test fun applyingSettingsEnqueuesSyncWithTheirConstraints() {
        // Applies the settings, then returns the network type and charging flag of the one live
        // capture-sync request, or null when none is live.
        fun applied(settings: SettingsState, manual: Boolean = false): Pair<NetworkType, Boolean>? {
            SettingsApplier.apply(app, settings, manual)
            return live("capture-sync").singleOrNull()?.constraints?.let { it.requiredNetworkType to it.requiresCharging() }
        }
        // WIFI_ONLY needs an unmetered network.
        assertEquals(NetworkType.UNMETERED to false, applied(base))
        assertEquals(NetworkType.CONNECTED to true, applied(base.copy(mode = SyncMode.ANY_NETWORK, chargingOnly = true)))
        // FAKE storage syncs without any network.
        assertEquals(NetworkType.NOT_REQUIRED to false, applied(base.copy(server = StorageLocation.FAKE)))
        // MANUAL without a manual request leaves no live sync; the earlier request is cancelled
        // too.
        assertNull(applied(base.copy(mode = SyncMode.MANUAL)))
        assertEquals(NetworkType.CONNECTED to false, applied(base.copy(mode = SyncMode.MANUAL), manual = true))
        // LOCAL never syncs, even when asked manually.
        assertNull(applied(base.copy(server = StorageLocation.LOCAL), manual = true))
    }

    @Test fun statusPollIsScheduledWithItsCountAndCancelled() {
        schedulePoll(app, base, 3)
        val poll = live("capture-status-poll").single()
        // The first poll is delayed 120,000 ms, which is two minutes.
        assertEquals(120_000L, poll.initialDelayMillis)
        // The poll count travels in the work's input data under the "poll" key.
        assertEquals(3, workManager.workDatabase.workSpecDao().getWorkSpec(poll.id.toString())!!.input.getInt("poll", 0))
        // Applying a MANUAL mode cancels a pending status poll.
        SettingsApplier.apply(app, base.copy(mode = SyncMode.MANUAL), false)
        assertEquals(emptyList<WorkInfo>(), live("capture-status-poll"))
        // In MANUAL mode schedulePoll enqueues nothing.
        schedulePoll(app, base.copy(mode = SyncMode.MANUAL), 1)
        assertEquals(emptyList<WorkInfo>(), live("capture-status-poll"))
    }
}
