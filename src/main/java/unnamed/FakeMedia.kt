package unnamed

import java.io.File
import kotlinx.coroutines.coroutineScope

/** What MediaDownloader copies: its [data] names the session and the medium, [key] the source file's content. */
class MediaRequest(@JvmField val data: Map<String, Any?>, @JvmField val key: String)

/** Hears how far a media copy has come: (key, bytes copied, bytes in all). */
fun interface DownloadReporter {
    fun report(key: String, offset: Long, total: Long)
}

/** The value [name] in [data]; a request without it is refused. */
fun requireValue(name: String, data: Map<String, Any?>): Any = requireNotNull(data[name]) { "$name missing" }

/**
 * Delivers [file] to the test server [store] as medium [path] of session [sessionId]; a partial copy
 * left by an earlier run resumes when it was of the same content ([key]).
 */
suspend fun deliverMedia(store: SessionStore, sessionId: String, path: String, file: File, key: String): Any = coroutineScope {
    val keyFile = File(store.mediaFile(sessionId, path).path + ".part.key")
    val partKey = if (keyFile.exists()) keyFile.readText() else ""
    keyFile.parentFile?.mkdirs()
    keyFile.writeText(key)
    MediaDownloader(MediaRequest(mapOf("sessionId" to sessionId, "mediaId" to path), key), store, file, partKey,
        DownloadReporter { _, _, _ -> }).invoke(this).also { keyFile.delete() }
}
