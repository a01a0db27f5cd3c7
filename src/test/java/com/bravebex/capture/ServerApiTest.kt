/*
 * Drives the HTTP client classes against a CaptureServer running in a temporary folder that is
 * seeded with token t1 and one organization/project pair. call sends raw requests with a bearer
 * token so a test can reach an endpoint directly, and json decodes the responses with the
 * generated serializers. The tests cover a resumable tus media upload, listing projects and then
 * revoking the device token, and the JSON form of a tag.
 */
package com.bravebex.capture

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import stubs.CaptureServer
import unnamed.AnnotationItem
import unnamed.ApiClient
import unnamed.ApiHttpClient
import unnamed.ApiException
import unnamed.CoroutineUtils
import unnamed.ErrorKind
import unnamed.HttpCall
import unnamed.HttpRequest
import unnamed.ManifestSyncResponse
import unnamed.ProjectInfo
import unnamed.RequestBuilder
import unnamed.SettingsParser
import unnamed.TaskRunner
import unnamed.TusUploader
import unnamed.UploadTicket
import unnamed.Vector3
import java.io.File
import java.nio.file.Files

/** The server API clients against the capture server stand-in (stubs/). */
class ServerApiTest {
    private val dir = Files.createTempDirectory("server").toFile().apply {
        File(this, "tokens").writeText("t1\n")
        // The project's id, name and total of 2 written here are the values the project listing
        // test reads back.
        File(this, "projects.json").writeText("""[{"organization":{"id":"o1","name":"Org"},"project":{"id":"p1","name":"Tower","total":2}}]""")
    }
    private val server = CaptureServer(0, dir)
    private val base = server.baseUrl()
    private val http = ApiHttpClient()
    /**
     * One serializer instance, used both to decode responses and to encode tags.
     */
    private val json = CoroutineUtils.createPool()

    @After fun stop() = server.stop()

    /**
     * Runs synchronously; a JSON body is attached only when body is non-null, and the caller reads
     * or closes the response.
     */
    private fun call(method: String, url: String, body: String?, token: String = "t1") = HttpCall(http, HttpRequest(RequestBuilder().apply {
        url(url)
        method(method, body?.toRequestBody("application/json".toMediaType()))
        header("Authorization", "Bearer $token")
    })).execute()

    @Test fun uploadsAMediaFileByTusAndResumesAnInterruptedUpload() = runBlocking {
        val session = "$base/organizations/o1/projects/p1/capture-sessions/s1"
        // One standpoint with one route file, so sp1/0.jpg is the only missing path until it is
        // uploaded.
        val manifest = """{"sessionId":"s1","revision":1,"standpoints":[{"id":"sp1","routes":[{"fileName":"sp1/0.jpg"}]}]}"""
        fun missing() = (json.decodeFromString(ManifestSyncResponse.Companion.serializer(), call("PUT", session, manifest).body.string()) as ManifestSyncResponse).result.missing
        assertEquals(listOf("sp1/0.jpg"), missing())
        // 3145728 bytes is 3 shl 20, the size of the file written below.
        val ticketJson = call("POST", "$session/media", """{"path":"sp1/0.jpg","sha256":"x","byteSize":3145728}""").body.string()
        val ticket = json.decodeFromString(UploadTicket.Companion.serializer(), ticketJson) as UploadTicket
        val file = File(dir, "photo.jpg").apply { writeBytes(ByteArray(3 shl 20) { it.toByte() }) }
        val uploader = TusUploader(http)
        var uploadUrl: String? = null
        val interrupted = runCatching {
            // The callback records the upload URL and throws at the first progress report past
            // offset 0, leaving a partial upload on the server.
            uploader.upload(file, ticket, null) { url, offset, _ -> uploadUrl = url; if (offset > 0) error("connection lost") }
        }
        assertEquals("connection lost", interrupted.exceptionOrNull()?.message)
        val offsets = mutableListOf<Long>()
        // Resuming with the saved URL returns that same URL, so the server keeps one upload across
        // both calls.
        assertEquals(uploadUrl, uploader.upload(file, ticket, uploadUrl) { _, offset, _ -> offsets += offset })
        // The resumed run reports 2 MiB and then 3 MiB, ending at the full file size.
        assertEquals(listOf(2L shl 20, 3L shl 20), offsets)
        assertArrayEquals(file.readBytes(), File(dir, "sessions/o1/p1/s1/media/sp1/0.jpg").readBytes())
        // Once the bytes match, the manifest lists nothing missing.
        assertEquals(listOf<String>(), missing())
    }

    @Test fun listsProjectsForLinkingAndRevokesTheDeviceToken() {
        // A fresh runner on each call, so after the revoke the request goes out again with the
        // revoked token.
        fun projects() = TaskRunner(ApiClient(http), "$base/ ", "t1", 0).invoke() as List<*>
        // Size is 0 because the seeded project has no size field.
        assertEquals(listOf("p1", "Tower", 2, 0L), (projects().single() as ProjectInfo).let { listOf(it.id, it.name, it.total, it.size) })

        call("DELETE", ApiClient.joinPath(base, "auth/device-tokens/current"), null).close()
        // After the DELETE, t1 is refused: the client raises INVALID_CREDENTIALS, and a raw
        // request gets an error body with code unauthorized.
        assertEquals(ErrorKind.INVALID_CREDENTIALS, (runCatching { projects() }.exceptionOrNull() as ApiException).kind)
        val refused = call("GET", ApiClient.joinPath(base, "capture/projects"), null)
        assertEquals("unauthorized", SettingsParser.deserializeOrNull(refused).code)
    }

    @Test fun tagsLeaveOutAbsentOptionalElementsAndReadBack() {
        val tag = AnnotationItem("t", "photo", "Door", null, null, "sp1", null, Vector3(1.0, 2.0, 3.0), null, false)
        val text = json.encodeToString(AnnotationItem.Companion.serializer(), tag)
        // Null optional fields are left out of the text, while the false hasMedia is still
        // written.
        assertEquals("""{"id":"t","type":"photo","title":"Door","standpointId":"sp1","ar":{"x":1.0,"y":2.0,"z":3.0},"hasMedia":false}""", text)
        val back = json.decodeFromString(AnnotationItem.Companion.serializer(), text) as AnnotationItem
        assertEquals(listOf("sp1", Vector3(1.0, 2.0, 3.0), false), listOf(back.standpointId, back.ar, back.hasMedia))
        assertNull(back.text)
    }
}
