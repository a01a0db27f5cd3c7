package unnamed

import java.io.File
import kotlin.Unit
import java.security.MessageDigest

/**
 * The upload API SyncWorker runs against the settings' target ([target]: the app's test server or the
 * capture server): sends a session's manifest, built from the database by ChartMapper, uploads the media
 * the target reports missing, and keeps the standpoints' processing stages.
 */
class CaptureUploader(private val dao: CaptureDao, private val target: FontResourceSource) {
    /** Uploads session [id], reporting (done, total) media; true while the target still processes it. */
    suspend fun upload(id: String, progress: suspend (Int, Int) -> Unit): Boolean {
        val session = dao.getSession(id) ?: return false
        val standpoints = dao.getStands(id)
        val shots = standpoints.associate { it.id to dao.getShots(it.id, it.version) }
        val tags = dao.getTags(id)
        val manifest = ChartMapper.buildChart(session, dao.getChartsForSession(id), standpoints, shots,
            dao.getStandLinks(id), tags, ClientInfo("capture", "0.1.1", "android"))
        val files = HashMap<String, File>()
        shots.values.flatten().forEach { shot ->
            files[shot.id] = File(shot.filePath)
            shot.depthPath?.let { files["${shot.id}.depth"] = File(it) }
        }
        tags.forEach { tag -> tag.mediaPath?.let { files[tag.id] = File(it) } }
        progress(0, 0)
        val missing = (target.putManifest(manifest) as ManifestSyncResult).missing
        missing.forEachIndexed { done, path ->
            val file = files[path] ?: return@forEachIndexed
            target.uploadMedia(id, path, file, sha256(file))
            progress(done + 1, missing.size)
        }
        dao.markUploaded(dao.pendingUploads(id).map { it.id }, id, manifest.revision)
        return checkStatus(id, null)
    }

    /** Reads the target's stages into the standpoints; true while some are still waiting or processing. */
    suspend fun checkStatus(id: String, standpointId: String?): Boolean {
        val status = target.getSessionStatus(id) as SessionStatus? ?: return false
        val features = status.standpoints.filter { standpointId == null || it.featureId == standpointId }
        features.forEach { dao.updateServerStage(it.featureId, it.status) }
        return features.any { it.status in IN_PROGRESS }
    }

    private fun sha256(file: File) =
        MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    private companion object {
        val IN_PROGRESS = setOf("waiting_for_media", "queued", "stitching", "processing")
    }
}
