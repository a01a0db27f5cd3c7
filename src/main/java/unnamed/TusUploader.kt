/*
 * Uploads a file with the tus resumable protocol. upload reuses a session whose offset a HEAD
 * still reports, or otherwise creates one by POST. It then PATCHes 2 MiB chunks from the
 * server-confirmed offset and reports progress before the loop and after each chunk. Every request
 * carries Tus-Resumable plus the ticket's headers. Failing statuses raise TusException with the
 * code, while a missing Location, a short read or an unresolved conflict raises IOException.
 */
package unnamed

import kotlin.Unit
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

/** The server's upload ticket as the tus client reads it (url = endpoint). */
typealias UploadMeta = UploadTicket

class TusUploader(val client: ApiHttpClient) {

    suspend fun upload(
        file: File,
        meta: UploadMeta,
        sessionUrl: String?,
        progress: suspend (String, Long, Long) -> Unit,
    ): String {
        val total = file.length()
        // getUploadOffset throws for failing statuses other than 401/403/404/410, which aborts the
        // upload before any new session is created.
        val existingOffset = sessionUrl?.let { getUploadOffset(it, meta) }
        // An existing session is only reused while the server still reports its offset.
        val sessionUrlFinal = if (sessionUrl == null || existingOffset == null) createSession(total, meta) else sessionUrl
        var offset = existingOffset ?: 0L
        progress(sessionUrlFinal, offset, total)

        RandomAccessFile(file, "r").use { raf ->
            val buffer = ByteArray(CHUNK_SIZE)
            while (offset < total) {
                // Seeking on each pass lets the loop follow whatever offset the server returns,
                // including a rewind after a 409.
                raf.seek(offset)
                // Reads at most one chunk. For a 5 MiB file the chunks are 2 MiB, 2 MiB, then 1
                // MiB (5242880 - 4194304 = 1048576).
                val len = raf.read(buffer, 0, minOf(CHUNK_SIZE.toLong(), total - offset).toInt())
                if (len <= 0) throw IOException("Unexpected end of ${file.name}")
                Ranges.check(buffer.size.toLong(), 0L, len.toLong())
                val body = OffsetBody(OFFSET_MEDIA_TYPE, len, buffer)
                // The next offset comes from the server's reply where it gives one, so partially
                // accepted bytes are sent again.
                val newOffset = patchChunk(sessionUrlFinal, offset, len, meta, body)
                offset = newOffset
                progress(sessionUrlFinal, offset, total)
            }
        }
        return sessionUrlFinal
    }

    private fun createSession(totalBytes: Long, meta: UploadMeta): String {
        val direct = RequestBuilder().apply {
            url(meta.url)
            post(EMPTY_BODY)
            addCommonHeaders(meta)
            header("Upload-Length", totalBytes.toString())
            if (meta.metadata.isNotEmpty()) {
                // Pairs are joined as "key value" with commas, so {name: a, type: b} becomes "name
                // a,type b", with the values sent as stored.
                val pairs = meta.metadata.entries.joinToString(",") { (k, v) -> "$k $v" }
                header("Upload-Metadata", pairs)
            }
        }.build()

        return client.newCall(direct).execute().use { resp ->
            if (resp.code != 201) {
                throw TusException("Create failed with HTTP ${resp.code}", resp.code)
            }
            var location = resp.headers["Location"] ?: throw IOException("tus create returned no Location")
            // A relative Location such as /files/abc is resolved against the request URL. If it
            // cannot be resolved, the raw header is returned.
            val resolved = resp.request.url.resolve(location)
            if (resolved != null) {
                location = resolved.toString()
            }
            location
        }
    }

    private fun patchChunk(
        sessionUrl: String,
        offset: Long,
        length: Int,
        meta: UploadMeta,
        body: RequestBody,
    ): Long {
        val req = RequestBuilder().apply {
            url(sessionUrl)
            patch(body)
            addCommonHeaders(meta)
            header("Upload-Offset", offset.toString())
        }.build()

        return client.newCall(req).execute().use { resp ->
            if (resp.code == 409) {
                // The server disagrees on the offset; ask it where to resume.
                getUploadOffset(sessionUrl, meta) ?: throw IOException("Upload offset conflict")
            } else if (!resp.isSuccessful) {
                throw TusException("PATCH failed with HTTP ${resp.code}", resp.code)
            } else {
                // Without a numeric Upload-Offset the whole chunk is taken as accepted, so offset
                // 0 plus length 2097152 gives 2097152.
                resp.headers["Upload-Offset"]?.toLongOrNull()
                    ?: (offset + length)
            }
        }
    }

    fun getUploadOffset(sessionUrl: String, meta: UploadMeta): Long? {
        val req = RequestBuilder().apply {
            url(sessionUrl)
            head()
            addCommonHeaders(meta)
        }.build()
        return client.newCall(req).execute().use { resp ->
            when (resp.code) {
                // A session that is gone or inaccessible is reported as null rather than as an
                // error.
                401, 403, 404, 410 -> null
                else -> {
                    if (!resp.isSuccessful) throw TusException("HEAD failed with HTTP ${resp.code}", resp.code)
                    resp.headers["Upload-Offset"]?.toLongOrNull()
                }
            }
        }
    }

    companion object {
        val OFFSET_MEDIA_TYPE = "application/offset+octet-stream".toMediaType()
        val EMPTY_BODY = EmptyRequestBody()
        /**
         * 2 MiB, which also sizes the single read buffer reused for every chunk.
         */
        private const val CHUNK_SIZE = 2097152

        @JvmStatic
        fun RequestBuilder.addCommonHeaders(meta: UploadMeta) {
            header("Tus-Resumable", "1.0.0")
            for ((k, v) in meta.headers) {
                header(k, v)
            }
        }
    }
}
