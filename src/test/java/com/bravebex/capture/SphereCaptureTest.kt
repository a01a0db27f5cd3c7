/*
 * Runs the capture screen model's sphere steps on a real repository: one CoroutineLambda lays out
 * sphere targets from a tracked frame and opens the active standpoint, and another deletes a
 * captured target. The fields make a session "Hall" with one space segment and a frame whose
 * camera sits at (1, 1.5, 2). Results are read from the model's _uiState markers, the
 * CaptureSession's own lists and the DAO.
 */
package com.bravebex.capture

import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.*

/** The capture screen's sphere capture (CoroutineLambda 1, 2). */
@RunWith(RobolectricTestRunner::class)
class SphereCaptureTest {
    private val app = ApplicationProvider.getApplicationContext<BravebexApp>()
    private val model = CaptureViewModel(app)
    private val repo = model.repository
    private val sessionId = runBlocking { repo.createSession("Hall").id }
    private val chart = runBlocking { repo.addStandpoint(sessionId, AlignmentMode.SPACE) }
    // Used for both rotations in the frame.
    private val level = Rotation(0.0, 0.0, 0.0, 1.0)
    /** The camera at (1, 1.5, 2) looking along -Z, with an 80° x 60° photo field of view. */
    private val frame = EngineFrame(TrackingState.TRACKING, null, CameraPose(1.0, 1.5, 2.0), level, level, FloatArray(16),
        FloatArray(16), 640, 480, ArrayList<Any>(), emptyList<Any>(), false, 0L, 80.0, 60.0)

    @Suppress("UNCHECKED_CAST")
    private fun launch(job: Any) = runBlocking { launch(block = job as suspend CoroutineScope.() -> Unit).join() }

    // Reads the targets back from the UI state's markers.
    private fun targets() = (model._uiState.value.markers as List<*>).map { it as TargetItem }

    @Test fun sphereTargetsFromTheFieldOfViewAndDeletedShotsUncaptured() {
        val sphere = CaptureSession(repo, model._uiState, sessionId)
        launch(CoroutineLambda(null, sphere, CaptureTarget(chart.id), frame, null, 2))
        // Rings at 0°, +42° and -42° (0.7 x 60°) of 7 points each (80° x 0.7 overlap), then zenith and nadir.
        val points = targets().map { it.point }
        assertEquals(SessionPhase.SPHERE, model._uiState.value.step)
        // Three rings of 7 plus zenith and nadir give 23 points.
        assertEquals(23, points.size)
        assertEquals(listOf(7, 7, 7, 1, 1), points.groupBy { it.ring }.values.map { it.size })
        // The odd ring is shifted by half a step.
        assertEquals(listOf(7, 1, 42.0), points[7].let { listOf(it.id, it.ring, it.direction.elevation) })
        // Half of the 360/7 step, so 180/7, about 25.7°.
        assertEquals(180.0 / 7, points[7].direction.azimuth, 1e-9)
        assertEquals(ViewDirection(0.0, -42.0), points[14].direction)
        // The last point, id 22, is the nadir on ring 4.
        assertEquals(TargetPoint(22, 4, ViewDirection(0.0, -90.0)), points[22])
        val stand = sphere.activeSession!!
        // The active standpoint takes the frame's camera position and the chart's segment.
        assertEquals(listOf(1.0, 1.5, 2.0, chart.id), listOf(stand.arX, stand.arY, stand.arZ, stand.segmentId))

        // Targets 0 and 1 shot and marked captured; deleting target 1 drops its shot and marks it uncaptured.
        val photos = (0..1).map { File(app.filesDir, "t$it.jpg").apply { writeBytes(ByteArray(10)) } }
        runBlocking {
            // The three values t, 1.5 and 2.0 put s0 at (0, 1.5, 2) and s1 at (1, 1.5, 2); the
            // deletion must leave only the first.
            for (t in 0..1) repo.dao.insertShot(ShotEntity("s$t", stand.id, 0, t, 0, photos[t].path, 10, 8, 4, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 1.0, t.toDouble(), 1.5, 2.0, 0.0, 0.0, 0.0, null, null, null, null, null, null, null,
                null, null, null, 0, UploadState.PENDING, null, 0, null))
        }
        // The capture state is set by hand: targets 0 and 1 in the session's set, and their
        // markers marked captured in the state below.
        sphere.capturedTargets.addAll(listOf(0, 1))
        model._uiState.value = CaptureState.copy(model._uiState.value, null, null, null, null, null, null, null, null,
            targets().map { TargetItem.copyWithCaptured(it, it.point.id < 2) }, null, 0.0, 0f, 2, false, 0.0, 0L, null, null,
            null, false, 0.0, null, null, null, 0.0, null, false, null, 0, null, -8705, 1)
        // Deletes target 1 from the active standpoint.
        launch(CoroutineLambda(sphere, stand, DeletionRequest(setOf(1)), null, 1))
        assertEquals(listOf(true, false, false), targets().take(3).map { it.captured })
        // One captured target remains after the deletion.
        assertEquals(1, model._uiState.value.capturedCount)
        assertEquals(listOf(CameraPose(0.0, 1.5, 2.0)), sphere.capturedPoints)
        // Only s0 is still stored, and the deleted shot's photo file is gone.
        assertEquals(listOf("s0"), runBlocking { repo.dao.getShots(stand.id, 0) }.map { it.id })
        assertFalse(photos[1].exists())
    }
}
