package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri

import androidx.room.withTransaction
import com.bravebex.capture.R

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Imports the image at uri as a new standpoint at the source pose, or as a replacement for the
 * target when replacement is non-null.
 */
class ImportPhotoJob(private val session: CaptureViewModel, private val app: Application, private val replacement: ReplaceRequest?, private val options: ChartRecord, private val source: EngineFrame, private val uri: Uri) {
    suspend operator fun invoke() {
        val ctx: Context = app
        val repo = session.repository
        // Экран переходит в режим обработки, пока файл читается
        while (true) {
            val cur = session.uiState.value
            // The compareAndSet loop retries when another writer changes uiState in between, so
            // only step changes and the other fields are kept.
            if (session.uiState.compareAndSet(cur, cur.copy(step = SessionPhase.PROCESSING))) break
        }
        val out = withContext(Dispatchers.IO) { readImport(ctx, uri) }
        // Any result other than ImportedImage puts the screen back to WALKING and picks the toast
        // by result type; nothing has been written to the repository at this point.
        if (out !is ImportedImage) {
            while (true) {
                val cur = session.uiState.value
                if (session.uiState.compareAndSet(cur, cur.copy(step = SessionPhase.WALKING))) break
            }
            session.events.trySend(ImportFailedEvent)
            session.events.trySend(ToastEvent(ctx.getString(when (out) {
                is PartialResult -> R.string.import_partial
                is NotPanorama -> R.string.import_not_360
                else -> R.string.import_unreadable
            })))
            return
        }

        // A new session takes the current screen title; a replacement reuses the target's id.
        val photo = if (replacement == null) {
            val newTitle = session.uiState.value.title
            repo.createNamedSession(session.sessionId, options.chartId, source.pose, newTitle)
        }
        else repo.createSession(replacement.target.id)
        // variantOverride, when set, wins over variant for the storage paths and the shot row.
        val variant = photo.variantOverride ?: photo.variant
        val photoId = photo.id
        val fileName = PhotoRepository.newFileName()
        // The same fileName is the jpg name and the row's fileId, which keeps file and row
        // matched.
        val imageFile = File(repo.storage.photoDir(variant, session.sessionId, photoId), fileName + ".jpg")
        val cacheFile = repo.storage.cacheFile(variant, session.sessionId, photoId)
        withContext(Dispatchers.IO) { writeImport(imageFile, out, cacheFile) }
        val d = source.rotation
        val geo = source.pose
        // Direction, elevation and accuracy are zeroed; orientation comes from the source
        // quaternion, and added falls back to the current time when the image has no timestamp.
        val entity = ShotEntity(
            fileId = fileName,
            photoId = photo.id,
            variant = variant,
            sort = 0,            order = -1,
            path = imageFile.absolutePath,             fileSize = imageFile.length(),
            width = out.width,
            height = out.height,
            dirX = 0.0,
            dirY = 0.0,
            dirZ = 0.0,
            elev = 0.0,
            qx = d.x,
            qy = d.y,
            qz = d.z,      qw = d.w,      lat = geo.latitude,
            lon = geo.longitude,
            alt = geo.altitude,
            accuracy = 0.0,
            userNumber = 0.0,
            userColor = 0.0,
            taken = out.taken,
            added = out.timestamp ?: System.currentTimeMillis(),
        )
        repo.dao.insertShot(entity)
        val tags = toCaptureData(toGeoPoint(geo))
        val marker = ThemeTokens.buildMarker(geo.longitude, source.details)
        val pages = CaptureViewModel.filterNearbySurfaces(geo, source)
        // If the standpoint row is not found, the job returns before the state change, events and
        // refresh below.
        val savedPhoto = repo.dao.getStandpoint(photo.id) ?: return
        if (replacement == null) {
            repo.saveStandpoint(savedPhoto, tags, marker, cacheFile, pages)
        } else {
            val chartId = options.chartId
            // Замена записывается одной транзакцией
            repo.database.withTransaction {
                repo.replaceStandpoint(savedPhoto, tags, marker, pages, cacheFile, chartId)
            }
        }
        session.markChanged(true)
        while (true) {
            val cur = session.uiState.value
            if (session.uiState.compareAndSet(cur, cur.copy(step = SessionPhase.WALKING))) break
        }
        session.events.trySend(ImportDoneEvent)
        session.events.trySend(ToastEvent(ctx.getString(if (replacement != null) R.string.import_replaced else R.string.import_done, savedPhoto.name)))
        session.refresh()
        applySettings(ctx, session.settingsHolder.get().state.value, false)
    }
}
