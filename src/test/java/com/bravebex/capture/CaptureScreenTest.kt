/*
 * Drives the capture screen end to end under Robolectric. A scripted AR walk supplies the frames,
 * the shadow SensorManager feeds rotation-vector readings, and the shadow LocationManager supplies
 * a GPS fix. open gives each test a fresh session, activity and view model. walk advances the main
 * looper a frame at a time, while settle and await alternate real sleeps with looper idles so that
 * background saves land before the assertions. The tests check both screen texts and DAO rows for
 * tracking, sphere capture and review, tags, and 360° photo import.
 */
package com.bravebex.capture

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import androidx.core.view.WindowCompat
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.OutputStream
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import stubs.ArWalk
import unnamed.*
import java.io.File
import java.time.Duration

/** The capture screen on the ARCore stand-in's scripted walk, with the compass and GPS from Robolectric's shadows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CaptureScreenTest.GreyYuvImage::class])
class CaptureScreenTest {
    private val app by lazy { ApplicationProvider.getApplicationContext<BravebexApp>() }
    private val repo by lazy { app.appContainer.repository }
    private val sensors by lazy { app.getSystemService(SensorManager::class.java) }
    private val compass by lazy { ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR) }
    private lateinit var activity: ComponentActivity
    private lateinit var vm: CaptureViewModel

    private fun open(walk: ArWalk): String {
        // ArWalk.current is shared static state, so close() resets it to keep one test's script
        // out of the next.
        ArWalk.current = walk
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The location permission and the rotation-vector sensor are in place before the screen is
        // composed.
        shadowOf(sensors).addSensor(compass)
        val session = runBlocking { repo.createSession("Hall") }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The model is handed in: lifecycle's AndroidViewModelFactory keeps the first test's Application.
        vm = CaptureViewModel(app)
        // Light status-bar icons are switched on before the content is set, so a later check can
        // see the capture screen turn them off.
        bars().isAppearanceLightStatusBars = true
        activity.setContent { CaptureScreen(session.id, vm) }
        return session.id
    }

    private fun bars() = WindowCompat.getInsetsController(activity.window, activity.window.decorView)

    /** Plays [seconds] of the walk a frame at a time, the compass reading 90° (flat, [accuracy] rad), each shot saved before the next frame. */
    private fun walk(seconds: Double, accuracy: Float = 0.1f, until: () -> Boolean = { false }) {
        // At 30 frames a second, walk(4.0) plays 120 frames, and each frame advances the looper 33
        // ms.
        repeat((seconds * 30).toInt()) {
            if (until()) return
            // The rotation vector (0, 0, -sin 45°, cos 45°) has a half-angle of 45°, so it is a
            // 90° turn about the z axis. The fifth value carries the accuracy.
            val values = floatArrayOf(0f, 0f, -Math.sin(Math.PI / 4).toFloat(), Math.cos(Math.PI / 4).toFloat(), accuracy)
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(compass, values).build())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
            while (vm.active || vm.uiState.value.step == SessionPhase.PROCESSING) settle(5)
        }
    }

    /** Robolectric has no JPEG encoder for YuvImage: this one encodes the NV21 luma (the stand-in's chroma is grey). */
    @Implements(YuvImage::class)
    class GreyYuvImage {
        @RealObject lateinit var real: YuvImage

        @Implementation fun compressToJpeg(rect: Rect, quality: Int, out: OutputStream): Boolean {
            // Each luma byte, masked to 0 to 255, is copied into red, green and blue by
            // multiplying by 0x010101 and then given full alpha, so luma 0x80 becomes 0xFF808080.
            // Only the first width × height bytes, the Y plane, are read, and rect is not used.
            val luma = IntArray(real.width * real.height) { (real.yuvData[it].toInt() and 0xff) * 0x010101 or (0xff shl 24) }
            return Bitmap.createBitmap(luma, real.width, real.height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
    }

    @After fun close() {
        // Finishing the activity and settling first lets the screen's queued main-thread work run
        // while the database is still open.
        activity.finish()
        settle(50)
        repo.database.close()
        ArWalk.current = ArWalk.standard(false)
    }

    private fun settle(ms: Long = 300) {
        // The real sleep lets background threads progress, and idling the main looper then runs
        // whatever they posted back.
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (in real time, the main looper idled) until [done]. */
    private fun await(done: () -> Boolean) = repeat(500) { if (!done()) settle(20) }

    /**
     * Both await forms give up after 500 rounds of about 20 ms, roughly ten seconds, without
     * failing; the assertion that follows reports a timeout.
     */
    private fun await(step: SessionPhase) = await { vm.uiState.value.step == step }

    /** Taps [label] once the screen shows it (the screen may still be recomposing on a loaded machine). */
    private fun tap(label: String) {
        await { label in Screen.texts(activity) }
        // The label is the assertion message, so a failed tap names the text it was looking for.
        assertTrue(label, Screen.tap(activity, label))
    }

    @Test fun capturingShowsTrackingHintAndHeadingAndRecordsTheRoute() {
        val id = open(ArWalk.standard(false))
        walk(0.3)
        // With accuracy 0.1, the compass still reads as calibrating this early in the walk.
        assertTrue(Screen.texts(activity).containsAll(listOf("Tracking paused", "Point the camera at textured surfaces", "Heading: calibrating compass")))
        // The compass turning accurate while tracking is a haptic with its text (CoroutineLambda 0).
        walk(1.5, accuracy = 1f)
        walk(0.2)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Compass calibrated"))
        walk(2.5)
        settle()
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("Tracking", "Heading 90°")))
        // The trail points are written in the background: the last ones may still be on their way.
        repeat(100) { if (runBlocking { repo.dao.getStandLinks(id) }.size < 4) Thread.sleep(20) }
        val route = runBlocking { repo.dao.getStandLinks(id) }.map { CameraPose(it.arX, it.arY, it.arZ) }
        // At least four trail points are required, and each pair of consecutive points must be at
        // least 0.5 apart.
        assertTrue(route.toString(), route.size >= 4 && route.zipWithNext().all { (a, b) -> a.distanceTo(b) >= 0.5 })
        // A single simulated fix of 52.1, 4.3 must be stored on the session with a sample count of
        // 1.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.1; longitude = 4.3; accuracy = 6f
        })
        val session = { runBlocking { repo.dao.getSession(id)!! } }
        await { session().gpsLat != null }
        assertEquals(listOf(52.1, 4.3, 1), session().let { listOf(it.gpsLat, it.gpsLon, it.gpsSamples) })
        // A 360° sphere here (CoroutineLambda 2): target rings from the camera's field of view, for the auto-shutter.
        tap("360° sphere here")
        await(SessionPhase.SPHERE)
        // The walk stops at the first captured target, so the count text is checked with at least
        // one shot taken.
        walk(10.0) { vm.uiState.value.markers.any { (it as TargetItem).captured } }
        val targets = vm.uiState.value.markers.map { it as TargetItem }
        // The count text must match the view model's markers, captured ones over all of them, and
        // there must be more than 8 targets.
        assertTrue(targets.size > 8 && Screen.texts(activity).contains("Shots ${targets.count { it.captured }} of ${targets.size}"))
        // Its shots are stored under the standpoint's attempt, which the upload reads.
        val sphereStand = vm.sphere!!.activeSession!!
        val sphereShots = { runBlocking { repo.dao.getShots(sphereStand.id, sphereStand.version) } }
        await { sphereShots().isNotEmpty() }
        assertTrue(sphereShots().isNotEmpty())
        // Deleting the captured targets (CoroutineLambda 1) drops their shots and marks them to be shot again.
        tap("Delete captured targets")
        // Deleting must clear both the markers' captured flags and the shots stored for that
        // version.
        await { vm.uiState.value.markers.none { (it as TargetItem).captured } }
        assertTrue(vm.uiState.value.markers.none { (it as TargetItem).captured } && sphereShots().isEmpty())
    }

    @Test fun aTappedStandpointIsShotOnTargetReviewedRetakenAndSaved() {
        val id = open(ArWalk.standard(true))
        walk(4.0)
        tap("Tap the floor to place a standpoint")
        await(SessionPhase.SPHERE)
        // A tapped standpoint gets eight targets, which the shot rows checked below number 0 to 7.
        await { "Shots 0 of 8" in Screen.texts(activity) }
        assertTrue(Screen.texts(activity).contains("Shots 0 of 8"))
        // Light status-bar icons over the camera; as they were during the review.
        assertFalse(bars().isAppearanceLightStatusBars)
        // The walk runs for up to 20 s, 600 frames, and stops as soon as the review step starts.
        walk(20.0) { vm.uiState.value.step == SessionPhase.REVIEW }
        settle()
        assertTrue(bars().isAppearanceLightStatusBars)
        val stand = vm.pendingFrame!!
        val shots = runBlocking { repo.dao.getShots(stand.id, stand.version) }
        assertEquals((0..7).toList(), shots.map { it.targetId }.sorted())
        // Each depth file holds 160 × 120 two-byte values, 38,400 bytes. Each shot also has py 1.5
        // and both sharpness and mean luma set.
        assertTrue(shots.all { File(it.filePath).length() > 0 && File(it.depthPath!!).length() == 160L * 120 * 2 && it.py == 1.5 && it.sharpness != null && it.meanLuma != null })
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("Shot 1: OK", "Shot 3: over-exposed", "Shot 5: soft", "Shot 7: under-exposed")))
        // Retake returns to the sphere with all eight targets open and deletes the shots stored
        // under the same version.
        tap("Retake")
        await(SessionPhase.SPHERE)
        await { "Shots 0 of 8" in Screen.texts(activity) }
        assertTrue(Screen.texts(activity).contains("Shots 0 of 8"))
        assertEquals(0, runBlocking { repo.dao.getShots(stand.id, stand.version) }.size)
        walk(20.0) { vm.uiState.value.step == SessionPhase.REVIEW }
        // Accept completes the standpoint, marks the view model as changed and clears the pending
        // frame.
        tap("Accept")
        await(SessionPhase.WALKING)
        val saved = runBlocking { repo.dao.getStandpoint(stand.id)!! }
        assertEquals(listOf(LoadStatus.COMPLETE, true, null), listOf(saved.status, vm.changed, vm.pendingFrame))
        assertTrue(File(saved.previewPath).length() > 0 && saved.wallsJson.contains("label"))
        // All eight shots are queued for upload in the session.
        assertEquals(8, runBlocking { repo.dao.pendingUploads(saved.sessionId) }.size)
        // The saved standpoint is among the screen's completed ones (TaggedFunction 21 lists them), back to walking.
        await { vm.uiState.value.frames.any { it.id == saved.id && it.status == LoadStatus.COMPLETE } }
        assertTrue(vm.uiState.value.frames.map { it.id }.toString(), vm.uiState.value.frames.any { it.id == saved.id && it.status == LoadStatus.COMPLETE })
        assertTrue(Screen.texts(activity).contains("Tap the floor to place a standpoint"))
    }

    @Test fun aLinkTagNeedsAnHttpAddressAndIsStoredWhereTheCameraIs() {
        val id = open(ArWalk.standard(false))
        walk(1.0)
        tap("Add tag"); tap("Link")
        // The title goes into the field at index 0, and the address goes into the field
        // Screen.type picks without an index.
        Screen.type(activity, "Plan", 0)
        Screen.type(activity, "example.com/plan")
        // An address without an http scheme keeps Add tag disabled.
        assertFalse(Screen.enabled(activity, "Add tag"))
        Screen.type(activity, "https://example.com/plan")
        // The camera position is read before the tap, and the stored tag must carry exactly these
        // coordinates.
        val at = vm.uiState.value.cameraPosition
        tap("Add tag")
        await { Screen.texts(activity).contains("Plan — https://example.com/plan") }
        val tag = runBlocking { repo.dao.getTags(id) }.single()
        assertEquals(listOf(SourceType.LINK, "Plan", "https://example.com/plan", at.x, at.y, at.z), listOf(tag.type, tag.title, tag.url, tag.arX, tag.arY, tag.arZ))
    }

    @Test fun photoAndVoiceTagsKeepTheirTexts() {
        val id = open(ArWalk.standard(false))
        walk(1.0)
        for (tag in listOf(listOf("Photo", "Door", "Cracked frame"), listOf("Voice", "Stairs", "Mind the step"))) {
            tap("Add tag"); tap(tag[0])
            Screen.type(activity, tag[1], 0)
            Screen.type(activity, tag[2])
            tap("Add tag")
            await { Screen.texts(activity).contains("${tag[1]} — ${tag[2]}") }
        }
        // Sorting by title puts Door before Stairs, whatever order the DAO returns.
        val tags = runBlocking { repo.dao.getTags(id) }.sortedBy { it.title }
        assertEquals(listOf(SourceType.PHOTO, "Door", "Cracked frame", SourceType.VOICE, "Stairs", "Mind the step"), tags.flatMap { listOf(it.type, it.title, it.text) })
    }

    /** A small JPEG of [w] x [h] with a GPano XMP packet holding [gpano] spliced in after its start, or none. */
    private fun jpeg(w: Int, h: Int, gpano: String?) = File.createTempFile("pano", ".jpg", app.cacheDir).apply {
        // A blank bitmap compressed at quality 80 gives the base JPEG.
        val jpg = ByteArrayOutputStream().also { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        val xmp = ("http://ns.adobe.com/xap/1.0/\u0000<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF><rdf:Description " +
            "xmlns:GPano=\"http://ns.google.com/photos/1.0/panorama/\" GPano:ProjectionType=\"equirectangular\" $gpano/></rdf:RDF></x:xmpmeta>").toByteArray()
        // The segment starts with the JPEG APP1 marker 0xFF 0xE1, followed by a big-endian length
        // that counts its own two bytes. For example, a 300-byte packet gives 302, written as 0x01
        // 0x2E.
        val app1 = byteArrayOf(-1, -31, ((xmp.size + 2) shr 8).toByte(), (xmp.size + 2).toByte()) + xmp
        // The segment goes right after the two-byte start-of-image marker. With gpano null, the
        // JPEG is written unchanged.
        writeBytes(if (gpano == null) jpg else jpg.copyOf(2) + app1 + jpg.copyOfRange(2, jpg.size))
    }

    /** Taps [entry], picks [file] in the chooser and waits for [toast] and walking. */
    private fun import(entry: String, file: File, toast: String) {
        tap(entry)
        // The chooser that the tap launched is answered at once with RESULT_OK and the file's URI.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        await { ShadowToast.getTextOfLatestToast() == toast }
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        await(SessionPhase.WALKING)
        assertTrue(Screen.texts(activity).contains("Tap the floor to place a standpoint"))
    }

    @Test fun a360PhotoMakesANewOrAReplacementStandpointAndOtherPhotosAreRefused() {
        val id = open(ArWalk.standard(false))
        walk(4.0)
        import("Import 360° photo", jpeg(64, 48, null), "This photo is not a 360° photo")
        // The full panorama is 128 pixels wide but the image covers only 64 of them, so the import
        // refuses it as cropped.
        val cropped = "GPano:FullPanoWidthPixels=\"128\" GPano:CroppedAreaImageWidthPixels=\"64\""
        import("Import 360° photo", jpeg(64, 32, cropped), "This is a cropped panorama, not a full 360° photo")
        import("Import 360° photo", File(app.cacheDir, "x.jpg").apply { writeText("no photo") }, "The photo could not be read")
        // None of the three refused files may create a standpoint.
        assertEquals(0, runBlocking { repo.dao.getStands(id) }.size)
        import("Import 360° photo", jpeg(64, 32, ""), "Imported Hall")
        // An empty gpano string still adds the equirectangular packet. The 64 × 32 image, twice as
        // wide as high, is then imported.
        val stand = runBlocking { repo.dao.getStands(id) }.single()
        val shot = runBlocking { repo.dao.getShots(stand.id, 0) }.single()
        // The import yields one completed standpoint, whose single shot is the whole photo at ring
        // -1.
        assertEquals(listOf(LoadStatus.COMPLETE, 64, 32, -1), listOf(stand.status, shot.width, shot.height, shot.ring))
        assertTrue(File(stand.previewPath).length() > 0 && File(shot.filePath).length() > 0)
        walk(0.5)
        import("Replace Hall with a 360° photo", jpeg(64, 32, ""), "Replaced with Hall")
        // Replacing moves the standpoint to version 1 with no pending attempt. Its one shot sits
        // under version 1, and none remain under version 0.
        val replaced = runBlocking { repo.dao.getStandpoint(stand.id)!! }
        assertEquals(listOf(1, null, 0, 1), listOf(replaced.version, replaced.pendingVersion,
            runBlocking { repo.dao.getShots(stand.id, 0) }.size, runBlocking { repo.dao.getShots(stand.id, 1) }.size))
    }
}
