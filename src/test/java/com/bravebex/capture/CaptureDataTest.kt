/*
 * Runs CaptureRepository against a Room database and a capture folder under the app's files
 * directory, checking results through the DAO and the file system. Each test runs its suspend
 * calls inside runBlocking, so the repository steps happen in the order written. The standpoint
 * helper builds a standpoint on a segment. The complete helper saves a capture for a standpoint.
 * The shot helper writes a shot row with the upload state and ring that each test chooses.
 */
package com.bravebex.capture

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bravebex.capture.data.AppDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.*

@RunWith(RobolectricTestRunner::class)
class CaptureDataTest {
    private val app = ApplicationProvider.getApplicationContext<BravebexApp>()
    // JUnit builds a new instance for each test, so every test opens its own database handle, and
    // close() shuts that handle after the test.
    private val db = Room.databaseBuilder(app, AppDatabase::class.java, "capture.db").build()
    private val dao = db.captureDao()
    private val root = File(app.filesDir, "capture")
    // The provider gets the app's default session-name string, and the first test expects a blank
    // name to come back as New capture.
    private val repo = CaptureRepository(db, FileStorage(root),
        SessionNameProvider(app.getString(R.string.default_session_name), SessionLambda(app.appContainer, 11)))

    @After fun close() = db.close()

    private suspend fun standpoint(sessionId: String, name: String? = null): StandpointEntity {
        // The first call in a session adds a SPACE segment, and later calls attach to the last
        // segment the DAO lists.
        val segment = dao.getChartsForSession(sessionId).lastOrNull() ?: repo.addStandpoint(sessionId, AlignmentMode.SPACE)
        return repo.createStandpoint(sessionId, segment.id, Vector3(1.0, 0.0, 2.0), name)
    }

    private suspend fun complete(sp: StandpointEntity, preview: File? = null) =
        repo.saveCapture(sp, CaptureData(Vector3(1.0, 0.0, 2.0), 0.2), null, preview, emptyList())

    // Ring defaults to 0. The upkeep test gives one shot ring -1 to show that the uploaded-file
    // listing passes over it.
    private fun shot(id: String, sp: StandpointEntity, file: File, state: UploadState, ring: Int = 0) = ShotEntity(
        id, sp.id, sp.version, 0, ring, file.path, 1, 1, 1, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0,
        0.0, 0.0, 0.0, null, null, null, null, null, null, null, null, null, null, 0, state, null, 0, null)

    @Test fun sessionIsCreatedRenamedScaledLocatedAndDeletedWithItsFilesAndRows() = runBlocking {
        val session = repo.createSession("  ")
        assertEquals("New capture", session.name)
        repo.renameSession(session.id, " Hall ")
        repo.updateScale(session.id, 3.0)
        repo.updateSessionLocation(session.id, 47.1, 8.5, null, 4.0, 12)
        val stored = dao.getSession(session.id)!!
        // Renaming trims the name, and a scale of 3.0 is stored as a radius of 1.5. After the
        // rename, scale and location updates, revision ends at 3.
        assertEquals(listOf("Hall", 1.5, 47.1, 12, 3L),
            listOf(stored.name, stored.standpointRadiusM, stored.gpsLat, stored.gpsSamples, stored.revision))
        val sp = standpoint(session.id)
        // The version-0 shot directory is taken before the delete, so its absence afterwards shows
        // that the delete removed files as well as rows.
        val dir = repo.storage.shotDir(0, session.id, sp.id)
        repo.deleteSession(session.id)
        assertNull(dao.getSession(session.id))
        assertNull(dao.getStandpoint(sp.id))
        assertFalse(dir.exists())
    }

    @Test fun standpointsAreNumberedRelabelledRetakenAndCleanedUp() = runBlocking {
        val session = repo.createSession("A")
        val first = standpoint(session.id)
        standpoint(session.id, "Door")
        val door2 = standpoint(session.id, " Door ")
        // An unnamed standpoint is numbered. A name that repeats an existing one after trimming
        // gets a suffix, so " Door " becomes Door 2.
        assertEquals(listOf("Standpoint 1", "Door", "Door 2"), dao.getStands(session.id).map { it.name })
        repo.updateSessionLabel(first.id, "Kitchen")
        complete(dao.getStandpoint(first.id)!!)
        val retake = repo.beginRetake(first.id)
        assertEquals(1, retake.pendingVersion)
        val retakeDir = repo.storage.shotDir(1, session.id, first.id)
        // Cleaning up the retake drops only the pending version-1 attempt and its folder. Cleaning
        // up Door 2, which was never completed, removes its row.
        repo.cleanUpStandpoint(retake)
        val kept = dao.getStandpoint(first.id)!!
        assertEquals(listOf("Kitchen", LoadStatus.COMPLETE, null), listOf(kept.name, kept.status, kept.pendingVersion))
        assertFalse(retakeDir.exists())
        repo.cleanUpStandpoint(door2)
        assertNull(dao.getStandpoint(door2.id))
    }

    @Test fun segmentsStartWithFirstDropEmptyOnesAndStoreTheirAlignment() = runBlocking {
        val session = repo.createSession("A")
        val first = repo.addStandpoint(session.id, AlignmentMode.SPACE)
        repo.createStandpoint(session.id, first.id, Vector3(0.0, 0.0, 0.0), null)
        val second = repo.addStandpoint(session.id, AlignmentMode.SPACE)
        for ((t, segment) in listOf(1L to second, 2L to second, 3L to first)) {
            repo.updateSession(RawLink(0, session.id, segment.id, t, 0.0, 0.0, 0.0))
        }
        // The three links get three distinct row ids. Two belong to the second segment, and the
        // one at t 3 belongs to the first.
        assertEquals(3, dao.getStandLinks(session.id).map { it.rowId }.toSet().size)
        // The second segment has no standpoint, so adding a segment removes it with its links.
        // Only t 3 remains, and the new segment takes index 1.
        val third = repo.addStandpoint(session.id, AlignmentMode.SPACE)
        assertEquals(listOf(3L), dao.getStandLinks(session.id).map { it.t })
        assertEquals(listOf(AlignmentMode.FIRST to 0, AlignmentMode.SPACE to 1),
            dao.getChartsForSession(session.id).map { it.alignment to it.index })
        assertNull(dao.getChartRecord(second.id))
        // The heading result's offset, spread, sample count and declination flag come back on the
        // returned segment.
        val aligned = repo.updateStandpoint(third, HeadingResult(12.0, 3.0, 40, true))
        assertEquals(listOf(12.0, 3.0, 40, true),
            listOf(aligned.northOffsetDeg, aligned.northSpreadDeg, aligned.northSamples, aligned.declinationApplied))
    }

    @Test fun importIsIdempotentSkipsUnplacedStandpointsAndDownloadsImages() = runBlocking {
        val request = ImportRequest("remote-1", "project", "", listOf(
            ImportRequest.Standpoint("sp1", 1.0, 2.0, 3.0, 1.6, "", 0, 2, "https://img/1"),
            ImportRequest.Standpoint("sp2", 1.0, null, 3.0, null, "Lobby", 0, 1, null)))
        val image = File(root, "img.jpg")
        val urls = mutableListOf<String>()
        // The download callback records each address it receives and returns the same local file,
        // which becomes the standpoint's preview.
        val done = repo.importSession(request) { _, url -> urls += url; image } as ImportCompleted
        // A blank project name gives the default session name. sp2, which has null numbers, is
        // counted as skipped and is never stored.
        assertEquals(listOf("New capture", "remote-1", 1), listOf(done.session.name, done.session.remoteSpaceId, done.skipped))
        val sp = dao.getStandpoint("sp1")!!
        // A blank standpoint name is numbered. arY comes from the fourth number, 1.6, rather than
        // 2.0, and arZ is the third number negated, so 3.0 gives -3.0.
        assertEquals(listOf("Standpoint 1", 1.0, 1.6, -3.0, LoadStatus.COMPLETE, image.path, listOf("https://img/1")),
            listOf(sp.name, sp.arX, sp.arY, sp.arZ, sp.status, sp.previewPath, urls))
        assertNull(dao.getStandpoint("sp2"))
        // This callback throws if called, so a repeat import must download nothing and return the
        // existing session.
        val again = repo.importSession(request) { _, _ -> error("no download") }
        assertEquals(ImportExisting(dao.getSession(done.session.id)!!), again)
    }

    @Test fun fileUpkeepRemovesOrphansAndFreesUploadedShots() = runBlocking {
        val session = repo.createSession("A")
        val kept = standpoint(session.id).also { complete(it) }
        val interrupted = standpoint(session.id)
        val sessionDir = File(root, "sessions/${session.id}")
        val tags = File(sessionDir, "tags").apply { mkdirs() }
        val orphan = File(sessionDir, "gone").apply { mkdirs() }
        val keptDir = repo.storage.shotDir(0, session.id, kept.id)
        repo.storage.shotDir(0, session.id, interrupted.id)
        // The tags folder and the completed standpoint's folder stay. The unknown gone folder and
        // the interrupted standpoint's folder are removed, along with the interrupted standpoint's
        // row.
        repo.deleteOrphanDirectories()
        assertEquals(listOf(true, true, false, false),
            listOf(tags.exists(), keptDir.exists(), orphan.exists(), File(sessionDir, interrupted.id).exists()))
        assertEquals(listOf(kept.id), dao.getAllStandpointIds())

        val uploaded = File(keptDir, "a.jpg").apply { writeText("a") }
        dao.insertShot(shot("a", kept, uploaded, UploadState.DONE))
        dao.insertShot(shot("b", kept, File(keptDir, "b.jpg").apply { writeText("b") }, UploadState.PENDING))
        dao.insertShot(shot("p", kept, File(keptDir, "p.jpg").apply { writeText("p") }, UploadState.DONE, ring = -1))
        // Of a, b and p, only a is listed: b is still pending, and p is uploaded but sits at ring
        // -1.
        val files = repo.listExistingFiles()
        assertEquals(listOf("a"), files.map { it.id })
        // Deleting the listed files removes a's file and its row, while the pending row and the
        // ring -1 row remain.
        repo.deleteSessionFiles(ArrayList(files))
        assertFalse(uploaded.exists())
        assertEquals(listOf("b", "p"), dao.getShots(kept.id, 0).map { it.id })
    }

    @Test fun homeListSummarisesCompleteStandpointsAndTheirShots() = runBlocking {
        val older = repo.createSession("Old")
        // The pause makes the two sessions' creation times differ, and the summaries list the
        // newer session first.
        Thread.sleep(2)
        val session = repo.createSession("New")
        val sp = standpoint(session.id)
        complete(sp, File(root, "cover.jpg"))
        standpoint(session.id)
        dao.insertShot(shot("a", sp, File("a"), UploadState.DONE))
        dao.insertShot(shot("b", sp, File("b"), UploadState.FAILED))
        val summaries = dao.observeSummaries().first()
        assertEquals(listOf(session.id, older.id), summaries.map { it.id })
        val s = summaries[0]
        // Only the completed standpoint counts. Its two shots split into one uploaded and one
        // failed, and the cover is the preview path saved with it.
        assertEquals(listOf(1, 2, 1, 1, File(root, "cover.jpg").path),
            listOf(s.standpoints, s.shotsTotal, s.shotsUploaded, s.shotsFailed, s.coverPath))
        // Nothing is synced in this test, so the session's revision stays ahead of syncedRevision.
        assertTrue(s.revision > s.syncedRevision)
    }
}
