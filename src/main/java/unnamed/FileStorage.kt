package unnamed

import java.io.File

/**
 * The capture files under rootDir (filesDir/capture): sessions/<session>/<standpoint>/<attempt>/ holds an
 * attempt's preview and its shots/; sessions/<session>/tags/ holds tag media.
 */
class FileStorage(val rootDir: File) {
    fun attemptDir(attempt: Int, sessionId: String, standpointId: String) =
        File(rootDir, "sessions/$sessionId/$standpointId/$attempt")

    fun standDir(attempt: Int, sessionId: String, standpointId: String) =
        attemptDir(attempt, sessionId, standpointId).apply { mkdirs() }

    fun shotDir(attempt: Int, sessionId: String, standpointId: String) =
        File(standDir(attempt, sessionId, standpointId), "shots").apply { mkdirs() }

    fun cacheFile(attempt: Int, sessionId: String, standpointId: String) =
        File(standDir(attempt, sessionId, standpointId), "preview.jpg")
}

/** The names CaptureRepository gives: a blank session's name and standpoint n's name. */
interface AppSettings {
    val defaultSessionName: String

    fun standpointName(index: Int): String
}

/** AppSettings from the default session name (R.string.default_session_name) and a namer of standpoint n. */
class SessionNameProvider(
    override val defaultSessionName: String,
    private val standpointNames: (Int) -> Any?,
) : AppSettings {
    override fun standpointName(index: Int) = standpointNames(index) as String
}
