/*
 * Imports a panorama from a uri into the session, either as a new standpoint or as a retake of
 * replacement's target. The image is read off the main thread, written to shot and cache files,
 * and recorded as a ShotEntity before the capture data is saved or replaced. The screen step is
 * PROCESSING in between and returns to WALKING afterwards, followed by events and a toast.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri

import androidx.room.withTransaction
import com.bravebex.capture.R

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportPhotoJob(private val viewModel: CaptureViewModel, private val app: Application, private val replacement: ReplaceRequest?, private val chart: ChartRecord, private val source: EngineFrame, private val uri: Uri) {
    suspend operator fun invoke() {
        val ctx: Context = app
        val repo = viewModel.repository
        // Экран переходит в режим обработки, пока файл читается
        while (true) {
            val cur = viewModel.uiState.value
            if (viewModel._uiState.compareAndSet(cur, cur.copy(step = SessionPhase.PROCESSING))) break
        }
        val out = withContext(Dispatchers.IO) { ImageAnalyzer().readPanorama(app, uri) }
        // Any result other than PanoramaImage puts the screen back to WALKING and picks the toast
        // by result type; nothing has been written to the repository at this point.
        if (out !is PanoramaImage) {
            while (true) {
                val cur = viewModel.uiState.value
                if (viewModel._uiState.compareAndSet(cur, cur.copy(step = SessionPhase.WALKING))) break
            }
            viewModel._eventFlow.tryEmit(ImportFailedEvent)
            viewModel._eventFlow.tryEmit(ToastEvent(ctx.getString(when (out) {
                is UnsupportedPanorama -> R.string.import_partial
                is NotPanorama -> R.string.import_not_360
                else -> R.string.import_unreadable
            })))
            return
        }

        // A new import creates a standpoint at the camera position with the current title; a
        // replacement instead begins a retake on the existing target's id.
        val photo = if (replacement == null) {
            val newTitle = viewModel.uiState.value.title
            repo.createStandpoint(viewModel.sessionId, chart.id, source.cameraPosition.let { Vector3(it.x, it.y, it.z) }, newTitle)
        }
        else repo.beginRetake(replacement.target.id)
        // pendingVersion, when set, wins over version for the storage paths and the shot row.
        val variant = photo.pendingVersion ?: photo.version
        val photoId = photo.id
        val fileName = repo.randomId()
        // The same fileName is the jpg name and the row's id, which keeps file and row
        // matched.
        val imageFile = File(repo.storage.shotDir(variant, viewModel.sessionId, photoId), fileName + ".jpg")
        val cacheFile = repo.storage.cacheFile(variant, viewModel.sessionId, photoId)
        // Both files get the same bytes, and they are written before the entity is built, so
        // imageFile.length() below reports the written size.
        for (file in listOf(imageFile, cacheFile)) ImageAnalyzer().write(file, CapturedImage(out.bytes))
        val rotation = source.cameraRotation
        val geo = source.cameraPosition
        // Rotation and position come from the camera at import time, and the capture time falls
        // back to the current clock when the image carries none.
        val entity = ShotEntity(
            fileName,
            photo.id,
            variant,
            0,            -1,
            imageFile.absolutePath,             imageFile.length(),
            out.width,
            out.height,
            0.0,
            0.0,
            0.0,
            0.0,
            rotation.x,
            rotation.y,
            rotation.z,      rotation.w,      geo.x,
            geo.y,
            geo.z,
            0.0,
            0.0,
            0.0,
            null, null, null, null, null, null, null, null, null, out.headingDeg,
            out.capturedAt ?: System.currentTimeMillis(), 0, 0,
        )
        repo.dao.insertShot(entity)
        val tags = CaptureData(Vector3(geo.x, geo.y, geo.z), 0.0)
        val marker = EdgeBridge.compute(geo.y, source.floors)
        // Each nearby surface is flattened into a RawPoint from its start and end x/z, its y,
        // rotation, position x/z and size.
        val pages = CaptureViewModel.filterNearbySurfaces(geo, source).map { RawPoint(it.label, it.start.x, it.start.z, it.end.x, it.end.z, it.y, it.rotationDeg, it.position.x, it.position.z, it.size) }
        // The standpoint is re-read from the DAO; if it is missing, the job returns here and none
        // of the save, state or event steps below run.
        val savedPhoto = repo.dao.getStandpoint(photo.id) ?: return
        if (replacement == null) {
            repo.saveCapture(savedPhoto, tags, marker, cacheFile, pages)
        } else {
            val chartId = chart.id
            // Замена записывается одной транзакцией
            repo.database.withTransaction {
                repo.replaceStandpoint(savedPhoto, tags, marker, cacheFile, pages, chartId)
            }
        }
        // changed is set only after the save or replacement has completed.
        viewModel.changed = true
        while (true) {
            val cur = viewModel.uiState.value
            if (viewModel._uiState.compareAndSet(cur, cur.copy(step = SessionPhase.WALKING))) break
        }
        viewModel._eventFlow.tryEmit(ImportDoneEvent)
        // The toast text takes the saved standpoint's name as its format argument.
        viewModel._eventFlow.tryEmit(ToastEvent(ctx.getString(if (replacement != null) R.string.import_replaced else R.string.import_done, savedPhoto.name)))
        // Once the toast is queued, the completed stands are reloaded and the current settings are
        // reapplied.
        viewModel.loadCompletedStands()
        SettingsApplier.apply(ctx, viewModel.appContainer.settingsStore.state.value, false)
    }
}
