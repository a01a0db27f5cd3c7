/*
 * Drives MainActivity under Robolectric through its first-run path: the device check, the
 * link-code screen, the captures list, and settings with sign-out. Each test seeds state through
 * the app container's settings store and shared preferences, then builds an activity with start.
 * It reads and taps the screen through Screen and polls with waitFor, because server and database
 * work finishes off the main thread. Tests that need a server write a tokens file and
 * projects.json into a temp directory, start CaptureServer on it and stop it in finally. Every
 * built controller is kept in started so close can tear it down and drain the main looper.
 */
package com.bravebex.capture

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import stubs.CaptureServer
import unnamed.*
import java.io.File
import java.nio.file.Files

/** The start flow from the app's start: device check, linking, the sessions list and sign out. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * The tests read and seed the app container's settingsStore and repository directly through
     * this application object.
     */
    private val app = ApplicationProvider.getApplicationContext<BravebexApp>()
    /**
     * A getter rather than a stored value, so each use reads appContainer.settingsStore at that
     * moment.
     */
    private val store get() = app.appContainer.settingsStore

    /**
     * Each controller built during a test, so close can pause, stop and destroy every one of them.
     */
    private val started = ArrayList<ActivityController<MainActivity>>()

    /**
     * The two flags are written with commit, which writes synchronously, before the activity is
     * built, so MainActivity sees them when it is created. checked=false puts the device check
     * first and linkChosen=false puts the link screen next. A non-null link becomes the launching
     * intent.
     */
    private fun start(checked: Boolean = true, linkChosen: Boolean = true, link: Intent? = null): Activity {
        store.prefs.edit().putBoolean("deviceChecked", checked).putBoolean("linkChosen", linkChosen).commit()
        // setup() takes the activity through create, start and resume, so the screen is composed
        // when this returns.
        return Robolectric.buildActivity(MainActivity::class.java, link).setup().also { started += it }.get()
    }

    /** Closes the screens and lets their work end, so that no dispatch to the main thread outlives the test. */
    @After fun close() {
        // Lifecycle is undone in reverse order so each screen stops its collectors before it is
        // destroyed.
        started.forEach { it.pause().stop().destroy() }
        // Twenty rounds of idling the main looper with a 10 ms sleep give background work about
        // 200 ms to post and run its results before the next test.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
    }

    /** Waits (the server and the database answer off the main thread) until the screen shows [text]. */
    private fun waitFor(activity: Activity, text: String): List<String> {
        // Up to 250 polls 20 ms apart, about five seconds. At the first poll that shows text, the
        // whole list is returned so callers can assert on everything shown at that moment.
        repeat(250) { Screen.texts(activity).let { if (text in it) return it }; Thread.sleep(20) }
        // The failure message lists what the screen did show.
        throw AssertionError("$text not in ${Screen.texts(activity)}")
    }

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server directory.
     */
    private val dir = Files.createTempDirectory("server").toFile()

    /**
     * Tokens are written one per line. The sign-out tests later read this file to see which tokens
     * remain, and the tests take the server address from baseUrl().
     */
    private fun server(vararg tokens: String) = CaptureServer(0, dir.apply {
        File(this, "tokens").writeText(tokens.joinToString("\n"))
        // The only project: organization o1 named Org, project p1 named Tower. The linking tests
        // tap Tower and expect these ids and names in the settings.
        File(this, "projects.json").writeText("""[{"organization":{"id":"o1","name":"Org"},"project":{"id":"p1","name":"Tower","total":2}}]""")
    })

    @Test fun firstStartShowsTheDeviceCheckThenLinkingThenTheSessions() {
        // Only a magnetic field sensor is registered, which is why the check reports "Magnetometer
        // only" and "No barometer".
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        // The level is 15 of a scale of 50, and 15 / 50 = 30%, which is the figure the screen is
        // awaited for.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 15).putExtra("scale", 50).putExtra("status", 3))
        // Neither step is done yet, so the device check shows first.
        val activity = start(checked = false, linkChosen = false)
        val texts = waitFor(activity, "Battery low, 30%")
        assertTrue(texts.toString(), texts.containsAll(listOf("Device check", "Compass", "Magnetometer only", "Barometer", "No barometer", "Storage", "Battery")))
        // Continue must both leave the check and persist it, as the next line asserts.
        assertTrue(Screen.tap(activity, "Continue"))
        assertTrue(store.prefs.getBoolean("deviceChecked", false))
        // "Not now" skips linking and must land on the captures list.
        assertTrue(Screen.tap(activity, "Not now"))
        assertTrue(Screen.texts(activity).contains("Captures"))
        // A second activity, built without start rewriting the flags, also opens on Captures. This
        // shows that both choices were persisted.
        assertTrue(Screen.texts(Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()).contains("Captures"))
    }

    @Test fun aCodeOfEightCharactersLinksToAChosenProjectAndAShorterOneIsRefused() {
        val server = server("AB12CD34")
        try {
            store.update { it.copy(baseUrl = server.baseUrl()) }
            val activity = start(linkChosen = false)
            // Four characters are rejected on the device. The error shows while the link screen
            // stays.
            Screen.type(activity, "AB12")
            Screen.tap(activity, "Link")
            assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("A link code has 8 characters", "Link this device")))
            // This code is listed in the server's tokens file, so it is accepted and the project
            // list loads.
            Screen.type(activity, "AB12CD34")
            Screen.tap(activity, "Link")
            waitFor(activity, "Tower")
            Screen.tap(activity, "Tower")
            // After a project is chosen, the store holds SERVER, the code as token, and the
            // organization and project names and ids from projects.json.
            val s = store.state.value
            assertEquals(listOf(StorageLocation.SERVER, "AB12CD34", "Org", "o1", "p1", "Tower"),
                listOf(s.server, s.token, s.accountName, s.organizationId, s.projectId, s.projectName))
            waitFor(activity, "Captures")
        } finally {
            server.stop()
        }
    }

    @Test fun aLinkThatOpensTheAppFillsInItsCodeAfterTheDeviceCheck() {
        val server = server("AB12CD34")
        try {
            store.update { it.copy(baseUrl = server.baseUrl()) }
            // The code travels in the code query parameter of a bravebex link.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("bravebex://link?code=AB12CD34"))
            // The manifest must route this intent to MainActivity.
            assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
            // linkChosen is true, but checked=false still puts the device check in front of the
            // link.
            val activity = start(checked = false, linkChosen = true, link = link)
            // Sleeps only while Continue is disabled, waiting up to about five seconds for the
            // check to finish.
            repeat(250) { if (!Screen.enabled(activity, "Continue")) Thread.sleep(20) }
            assertTrue(Screen.texts(activity).contains("Device check"))
            Screen.tap(activity, "Continue")
            // The link screen already holds the code from the intent, so tapping Link alone
            // reaches the project list.
            Screen.tap(activity, "Link")
            waitFor(activity, "Tower")
        } finally {
            server.stop()
        }
    }

    @Test fun sessionsAreListedNewestFirstWithCountsAndStatusAndCanBeCreatedRenamedAndDeleted() {
        val repo = app.appContainer.repository
        runBlocking {
            repo.createSession("Old")
            // The 2 ms pause keeps the two sessions apart in time, so the newest-first order
            // checked below has one answer.
            Thread.sleep(2)
            val hall = repo.createSession("Hall")
            val segment = repo.addStandpoint(hall.id, AlignmentMode.SPACE)
            val sp = repo.createStandpoint(hall.id, segment.id, Vector3(1.0, 0.0, 2.0), null)
            repo.saveCapture(sp, CaptureData(Vector3(1.0, 0.0, 2.0), 0.2), null, null, emptyList())
            // Shot a is DONE and b is PENDING. Only b counts toward "1 photo waiting", while both
            // count in "2 photos".
            for ((id, state) in listOf("a" to UploadState.DONE, "b" to UploadState.PENDING)) repo.dao.insertShot(ShotEntity(
                id, sp.id, sp.version, 0, 0, id, 1, 1, 1, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, null, null, null, null, null, null, null, null, null, null, 0, state, null, 0, null))
        }
        // FAKE storage lets the list show upload status without a real server.
        store.update { it.copy(server = StorageLocation.FAKE) }
        val activity = start()
        val texts = waitFor(activity, "Hall")
        assertTrue(texts.toString(), texts.containsAll(listOf("2 captures · 1 standpoint · 1 photo waiting", "1 standpoint · 2 photos · 1 photo waiting")))
        // Newest first: Hall, created later, comes above Old.
        assertTrue(texts.indexOf("Hall") < texts.indexOf("Old"))
        Screen.tap(activity, "New capture")
        // Polls the database for up to about five seconds until the tapped button has inserted a
        // session named "New capture".
        repeat(250) { if (runBlocking { repo.dao.getAll() }.none { it.name == "New capture" }) Thread.sleep(20).also { Screen.texts(activity) } }
        // single also asserts that exactly one such session was created.
        val created = runBlocking { repo.dao.getAll() }.single { it.name == "New capture" }
        waitFor(activity, app.getString(R.string.capture_place))
        // Creating a session also creates one chart, and it belongs to that session.
        assertEquals(created.id, runBlocking { repo.dao.getChartsForSession(created.id) }.single().sessionId)
        activity.onBackPressed()
        // Waits until "New capture" appears twice: once as the button label and once as the new
        // session's name.
        repeat(250) { if (Screen.texts(activity).count { it == "New capture" } < 2) Thread.sleep(20) }
        Screen.tap(activity, "Rename")
        Screen.type(activity, "Lobby")
        Screen.tap(activity, "OK")
        waitFor(activity, "Lobby")
        Screen.tap(activity, "Delete")
        // return@repeat only skips the sleep, so the loop keeps checking cheaply once Lobby is
        // gone.
        repeat(250) { if ("Lobby" !in Screen.texts(activity)) return@repeat; Thread.sleep(20) }
        // Sorted, so only the set of remaining names is compared, not their order.
        assertEquals(listOf("Hall", "Old"), runBlocking { repo.dao.getAll() }.map { it.name }.sorted())
        Screen.tap(activity, "Settings")
        assertTrue(Screen.texts(activity).contains("About"))
    }

    @Test fun theSettingsSummaryLinksADeviceAfterNotNowAndSignsItOut() {
        // The link code itself is a token on the server. After sign-out only t2 should remain,
        // which shows the code was revoked.
        val server = server("AB12CD34", "t2")
        try {
            store.update { it.copy(baseUrl = server.baseUrl()) }
            val activity = start(linkChosen = false)
            // Each tap is asserted with its label as the message, so a failing step names itself.
            for (text in listOf("Not now", "Settings", "Link this device")) assertTrue(text, Screen.tap(activity, text))
            Screen.type(activity, "AB12CD34")
            Screen.tap(activity, "Link")
            waitFor(activity, "Tower")
            Screen.tap(activity, "Tower")
            waitFor(activity, "Captures")
            Screen.tap(activity, "Settings")
            // The settings summary shows the account name and project name joined.
            waitFor(activity, "Org · Tower")
            Screen.tap(activity, "Sign out")
            // Sign-out from settings asks for confirmation first.
            Screen.tap(activity, "OK")
            // Signing out clears the token asynchronously, so this polls for up to about five
            // seconds.
            repeat(250) { if (store.state.value.token.isNotEmpty()) Thread.sleep(20).also { Screen.texts(activity) } }
            assertEquals(listOf(StorageLocation.LOCAL, ""), listOf(store.state.value.server, store.state.value.projectName))
            assertEquals(listOf("t2"), File(dir, "tokens").readLines())
            // After sign-out the settings offer linking again.
            waitFor(activity, "Link this device")
        } finally {
            server.stop()
        }
    }

    @Test fun signOutRevokesTheDeviceTokenAndClearsTheAccount() {
        val server = server("t1", "t2")
        try {
            // The store is seeded as already linked to p1 with token t1, skipping the link
            // screens.
            store.update { it.copy(baseUrl = server.baseUrl(), server = StorageLocation.SERVER, token = "t1", linkKind = LinkKind.CODE, accountName = "Org", projectId = "p1") }
            val activity = start()
            // No confirmation is tapped on this path, yet the token must still be cleared and
            // revoked.
            Screen.tap(activity, "Sign out")
            repeat(250) { if (store.state.value.token.isNotEmpty()) Thread.sleep(20).also { Screen.texts(activity) } }
            val s = store.state.value
            assertEquals(listOf(StorageLocation.LOCAL, "", "", ""), listOf(s.server, s.token, s.accountName, s.projectId))
            assertEquals(listOf("t2"), File(dir, "tokens").readLines())
            assertFalse(Screen.texts(activity).contains("Sign out"))
        } finally {
            server.stop()
        }
    }
}
