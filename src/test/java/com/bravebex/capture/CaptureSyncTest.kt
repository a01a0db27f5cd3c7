/*
 * Tests session sync end to end: a Room database under Robolectric holds one session with one
 * finished standpoint, ChartMapper turns it into a CaptureManifest, and CaptureSessionApi sends
 * that over HTTP to a CaptureServer working in a temporary folder. The folder is seeded with token
 * t1 and an o1/p1 pairing that match what the client is built with, so the tests can read the
 * server's output under sessions/o1/p1. The missing media list shrinks as files are uploaded. The
 * same manifest also goes into a SessionStore, whose reported status depends on how old the media
 * files are. The last test maps HTTP statuses and error bodies to exceptions without any network.
 */
package com.bravebex.capture

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bravebex.capture.data.AppDatabase
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.CaptureServer
import unnamed.*

/** Session sync: the manifest ChartMapper builds, sent to the stand-in or the FAKE server, media upload, status and errors. */
@RunWith(RobolectricTestRunner::class)
class CaptureSyncTest {
    private val app = ApplicationProvider.getApplicationContext<BravebexApp>()
    // JUnit builds a new instance for each test, so every test gets a fresh database, server
    // folder and server; stop closes the database and stops the server.
    private val db = Room.databaseBuilder(app, AppDatabase::class.java, "capture.db").build()
    private val dao = db.captureDao()
    private val repo = CaptureRepository(db, FileStorage(File(app.filesDir, "capture")),
        SessionNameProvider(app.getString(R.string.default_session_name), SessionLambda(app.appContainer, 11)))
    // The token and the single organization/project pair written here must agree with the o1, p1
    // and t1 that api is built with below.
    private val dir = Files.createTempDirectory("server").toFile().apply {
        File(this, "tokens").writeText("t1\n")
        File(this, "projects.json").writeText("""[{"organization":{"id":"o1"},"project":{"id":"p1"}}]""")
    }
    private val server = CaptureServer(0, dir)
    private val api = CaptureSessionApi(ApiHttpClient(), server.baseUrl(), "o1", "p1", "t1")

    @After fun stop() {
        server.stop()
        db.close()
    }

    // Builds a shot tied to the standpoint's id and version, with file name "<id>.jpg"; when depth
    // is given, two further fields get 160 and 120, otherwise all three stay null.
    private fun shot(id: String, sp: StandpointEntity, ring: Int, depth: String?) = ShotEntity(
        id, sp.id, sp.version, 0, ring, "$id.jpg", 1, 8, 4, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0,
        0.0, 0.0, 0.0, depth, depth?.let { 160 }, depth?.let { 120 }, null, null, null, null, null, null, null, 0, UploadState.PENDING, null, 0, null)

    /** A session "Hall" with one segment and one complete standpoint with a ring photo (with depth) and a panorama. */
    private suspend fun manifest(): CaptureManifest {
        val session = repo.createSession("Hall")
        val segment = repo.addStandpoint(session.id, AlignmentMode.SPACE)
        // Alignment is stored on the segment before the manifest is built, so getChartsForSession
        // reads it back with the chart.
        dao.updateChartAlignment(90.0, 10.0, 5, true, segment.id)
        val sp = repo.createStandpoint(session.id, segment.id, Vector3(1.0, 1.5, 2.0), null)
        // Saving the capture gives the standpoint the wall point labelled w1; the first test looks
        // for that label in the stored manifest.
        repo.saveCapture(sp, CaptureData(Vector3(1.0, 1.5, 2.0), 0.2), PlaneData(1.5, 0.0, 12.0), null,
            listOf(RawPoint("w1", 0.0, 0.0, 2.0, 0.0, 0.0, 2.5, 0.0, 1.0, 5.0)))
        // Read again after saveCapture, so the shots below use the standpoint's saved version.
        val done = dao.getStandpoint(sp.id)!!
        // sh1 is on ring 0 with depth and pano is on ring -1 without it, which gives three
        // expected media names: sh1, sh1.depth and pano.
        val shots = listOf(shot("sh1", done, 0, "d"), shot("pano", done, -1, null))
        return ChartMapper.buildChart(dao.getSession(session.id)!!, dao.getChartsForSession(session.id), listOf(done), mapOf(done.id to shots),
            emptyList(), emptyList(), ClientInfo("capture", "1.0", "android"))
    }

    @Test fun sendsTheManifestUploadsMissingMediaAndReadsStatus() = runBlocking {
        val manifest = manifest()
        val sid = manifest.sessionId
        // Nothing has been uploaded yet, so all three names come back missing, and the depth entry
        // follows its photo.
        val sent = api.putManifest(manifest) as ManifestSyncResult
        assertEquals(listOf("sh1", "sh1.depth", "pano"), sent.missing)
        // The server keeps the manifest as JSON text under
        // sessions/<organization>/<project>/<session>; three fragments are checked in that text.
        val stored = File(dir, "sessions/o1/p1/$sid/manifest.json").readText()
        assertEquals(listOf(true, true, true), listOf("\"name\":\"Hall\"", "\"space\":{\"x\":0.0,\"y\":1.5,\"z\":0.0}", "\"walls\":[{\"label\":\"w1\"").map { it in stored })

        val pano = File(app.filesDir, "pano.jpg").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        api.uploadMedia(sid, "pano", pano, "abc")
        // The 5000 bytes sent arrive whole under media/pano.
        assertEquals(5000L, File(dir, "sessions/o1/p1/$sid/media/pano").length())
        // Putting the same manifest again lists only what is still absent, so uploads are checked
        // on each put.
        assertEquals(listOf("sh1", "sh1.depth"), (api.putManifest(manifest) as ManifestSyncResult).missing)

        val status = (api.getSessionStatus(sid) as SessionStatus).standpoints.single()
        // After the panorama upload the standpoint is waiting_for_media with 1 of 2 expected files
        // present.
        assertEquals(listOf("waiting_for_media", 1, 2), listOf(status.status, status.present, status.expected))
        // An unknown session gives null rather than an exception.
        assertNull(api.getSessionStatus("unknown"))
        // A standpoint still waiting or processing can't be retried (409).
        assertEquals(false, api.retryStandpoint(sid, status.featureId))
    }

    @Test fun fakeServerKeepsTheNewestRevisionAndSimulatesProcessingByFileAge() = runBlocking {
        val store = SessionStore(File(app.filesDir, "fake-server"))
        val manifest = manifest()
        val sid = manifest.sessionId
        // The local store reports the same three missing names as the server.
        assertEquals(listOf("sh1", "sh1.depth", "pano"), (store.putManifest(manifest) as ManifestSyncResult).missing)
        // A manifest one revision older, named "Old", is put after the newer one.
        val older = CaptureManifest(sid, "Old", manifest.revision - 1, manifest.client, null, null, 1.0, null, manifest.segments, manifest.standpoints, manifest.route, manifest.tags)
        // The older put returns the stored revision, and the revision file still holds the newer
        // number.
        assertEquals(manifest.revision, (store.putManifest(older) as ManifestSyncResult).revision)
        assertEquals("${manifest.revision}", File(store.rootDir, "$sid/revision").readText())
        fun status() = runBlocking { (store.status(sid) as SessionStatus).standpoints.single().status }
        assertEquals("waiting_for_media", status())
        // Only sh1 and pano get media files, each holding one character; mediaFile gives the path,
        // so its folder is made first.
        val files = listOf("sh1", "pano").map { store.mediaFile(sid, it).apply { parentFile!!.mkdirs(); writeText("x") } }
        // Backdates both files by ms milliseconds, then reads the standpoint's status.
        fun aged(ms: Long) = files.forEach { it.setLastModified(System.currentTimeMillis() - ms) }.let { status() }
        // While the manifest still has each standpoint's boundary, 8-second-old media reports
        // queued.
        assertEquals("queued", aged(8_000))
        val noPanorama = manifest.standpoints.map { (it as Feature).copy(boundary = null) }
        // A newer revision with the boundary cleared on every standpoint replaces the stored
        // manifest.
        store.putManifest(CaptureManifest(sid, "Hall", manifest.revision + 1, manifest.client, null, null, 1.0, null, manifest.segments, noPanorama, manifest.route, manifest.tags))
        // With that revision, ages of 2, 8, 15 and 25 seconds give queued, stitching, processing
        // and ready, so 8 seconds now reports stitching where it reported queued before.
        assertEquals(listOf("queued", "stitching", "processing", "ready"), listOf(2_000L, 8_000L, 15_000L, 25_000L).map(::aged))
        assertNull(store.status("unknown"))
    }

    // Wraps a hand-built OkHttp response with the given status code and body; the request URL is
    // only needed to build it and is never called.
    private fun response(code: Int, body: String = "") = HttpResponse(Response.Builder().request(Request.Builder().url("http://h/x").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("m").body(body.toResponseBody()).build())

    // Error body with code, message "M" and, when a pointer is given, one detail for it; otherwise
    // the details array is empty.
    private fun error(code: String, pointer: String? = null) =
        """{"error":{"code":"$code","message":"M","details":[${pointer?.let { """{"pointer":"$it","message":"D"}""" } ?: ""}]}}"""

    // The block has to throw, or !! fails the test; the exception becomes "code:detail" for
    // ApiException, "http" plus the code for HttpStatusException, or the class's simple name.
    private fun failure(block: () -> Unit) = runCatching(block).exceptionOrNull()!!.let {
        when (it) { is ApiException -> "${it.code}:${it.detail}"; is HttpStatusException -> "http${it.code}"; else -> it.javaClass.simpleName }
    }

    @Test fun statusesAndErrorBodiesMapToAppExceptions() {
        // No bodies here: 401, 423, 403/410 and 404 map to app codes, 503 and 507 are retryable,
        // and 500 and 429 stay plain HTTP failures.
        val statuses = listOf(401, 423, 403, 410, 404, 503, 507, 500, 429).map { failure { CaptureSessionApi.throwForStatus(response(it), null) } }
        assertEquals(listOf("auth_expired:null", "locked:null", "forbidden:null", "forbidden:null", "not_found:null", "RetryableServerException",
            "RetryableServerException", "http500", "http429"), statuses)
        // For 422 the body's code decides: plan_limit_reached is treated like a 423, and any other
        // code keeps the status with the message as detail.
        assertEquals("locked:null", failure { CaptureSessionApi.throwForStatus(response(422, error("plan_limit_reached")), null) })
        assertEquals("http_422:M", failure { CaptureSessionApi.throwForStatus(response(422, error("other")), null) })
        // Upload errors: a quota code, or validation_failed on /byteSize, means the storage quota;
        // /headroom is retryable; another pointer keeps the message; an empty body leaves the
        // detail null.
        val uploads = listOf(error("storage_quota_exceeded", "/byteSize"), error("validation_failed", "/byteSize"), error("validation_failed", "/headroom"),
            error("validation_failed", "/name"), "").map { failure { CaptureSessionApi.throwForUploadError(api, response(422, it)) } }
        assertEquals(listOf("StorageQuotaExceededException", "StorageQuotaExceededException", "RetryableServerException", "http_422:M", "http_422:null"), uploads)
    }
}
