/*
 * Copies a source file into a session's media file through a ".part" file, resuming from the
 * partial file's length when the stored media key matches the request key. Progress is reported
 * after each chunk of at most 256 KiB, with a 40 ms pause between chunks. When the copy ends, the
 * part file is renamed onto the target and the request key is returned.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MediaDownloader(
    private val request: MediaRequest,
    private val cache: SessionStore,
    private val sourceFile: File,
    private val mediaKey: String,
    private val reporter: DownloadReporter,
) {

    suspend operator fun invoke(scope: CoroutineScope): String {
        val sessionId = requireValue("sessionId", request.data) as String
        val mediaId = requireValue("mediaId", request.data) as String
        val targetFile = cache.mediaFile(sessionId, mediaId)

        val partFile = File("${targetFile.path}.part").also { file ->
            file.parentFile?.mkdirs()
        }

        val sourceKey = request.key
        val totalLength = sourceFile.length()
        // A key mismatch or a missing part file restarts at 0; for example, a 1,000-byte part file
        // with matching keys resumes at byte 1,000.
        var offset = if (mediaKey == sourceKey && partFile.exists()) partFile.length() else 0L
        // A fresh start drops any leftover partial data.
        if (offset == 0L) partFile.delete()

        FileInputStream(sourceFile).use { input ->
            input.skip(offset)
            val buffer = ByteArray(256 * 1024)
            // A resumed download appends to the partial file instead of starting it over.
            FileOutputStream(partFile, offset > 0L).use { output ->
                while (true) {
                    val bytesRead = input.read(buffer)
                    if (bytesRead <= 0) break
                    output.write(buffer, 0, bytesRead)
                    offset += bytesRead
                    reporter.report(sourceKey, offset, totalLength)
                    delay(40)
                }
            }
        }

        partFile.renameTo(targetFile)
        return sourceKey
    }
}
