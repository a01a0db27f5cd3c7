/*
 * Runs two CaptureTask variants by calling each task as a suspend block inside runBlocking and
 * casting the untyped result. The device check reads a package manager, sensor list and battery
 * broadcast that the test sets up through Robolectric shadows, and returns one CapabilityStatus
 * for each capability. The trail point task writes a route point into the view model's repository,
 * which the test then reads back through the DAO.
 */
package com.bravebex.capture

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import unnamed.*
import java.io.File

/** CaptureTask's app bodies: the device check (kind 7) and the trail point insert (kind 8). */
@RunWith(RobolectricTestRunner::class)
class CaptureTaskTest {
    private val app = ApplicationProvider.getApplicationContext<BravebexApp>()

    /**
     * CaptureTask is invoked through the suspend-lambda type with the runBlocking scope as
     * receiver; each test casts the returned value to the type it expects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(task: CaptureTask) = runBlocking { (task as suspend CoroutineScope.() -> Any?)(this) }

    @Test fun deviceCheckReportsTheTenCapabilitiesOfThisDevice() {
        // Camera present and GPS absent; with no barometer added to the sensor list, the check
        // reports "No barometer".
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, false)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        listOf(Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ACCELEROMETER).forEach { sensors.addSensor(ShadowSensor.newInstance(it)) }
        // A level of 15 on a scale of 50 is the 30% in "Battery low, 30%".
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 15).putExtra("scale", 50).putExtra("status", 3))
        val statuses = run(CaptureTask(CapabilityChecker(app, File(app.filesDir, "capture")), null, 7.toByte())) as List<CapabilityStatus>
        val ok = CapabilityLevel.OK; val limited = CapabilityLevel.LIMITED; val missing = CapabilityLevel.MISSING
        assertEquals(listOf(
            "AR" to ok, "DEPTH" to missing, "CAMERA" to ok, "COMPASS" to limited, "MOTION" to ok,
            "GPS" to missing, "BAROMETER" to limited, "SPEECH" to ok, "BATTERY" to limited,
        ), statuses.filter { it.capability != Capability.STORAGE }.map { it.capability.name to it.level })
        assertEquals(listOf("AR available", "No depth sensing", "Camera available", "Magnetometer only",
            "Gyroscope and accelerometer", "No GPS", "No barometer", "On-device speech recognition", "Battery low, 30%"),
            statuses.filter { it.capability != Capability.STORAGE }.map { it.detail })
        // Storage is the ninth of the ten entries; its free space depends on the host disk, so its
        // text is matched by pattern instead of compared.
        val storage = statuses[8]
        assertEquals(Capability.STORAGE, storage.capability)
        assertTrue(storage.detail, Regex("\\d+[.,]\\d GB free, about \\d+ captures").matches(storage.detail))
    }

    @Test fun trailPointIsWrittenAsARoutePoint() {
        val model = CaptureViewModel(app)
        val repo = model.repository
        val session = runBlocking { repo.createSession("Hall") }
        val chart = runBlocking { repo.addStandpoint(session.id, AlignmentMode.SPACE) }
        // Set before the task runs, because the written point takes its session id from the model.
        model.sessionId = session.id
        assertEquals(kotlin.Unit, run(CaptureTask(model, chart, CameraPose(1.0, 0.5, -2.0), null, 8.toByte())))
        // Exactly one row is expected, carrying the session, the chart's segment and the pose
        // coordinates.
        val point = runBlocking { repo.dao.getStandLinks(session.id) }.single()
        assertEquals(listOf(session.id, chart.id, 1.0, 0.5, -2.0), listOf(point.sessionId, point.segmentId, point.arX, point.arY, point.arZ))
        // Closes the database the view model opened, since each test makes a new model.
        repo.database.close()
    }
}
