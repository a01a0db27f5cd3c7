package unnamed

/** Status of a standpoint row: CAPTURING until its capture is saved. */
enum class LoadStatus { CAPTURING, COMPLETE }

/** Upload state of a shot or tag row. */
enum class UploadState { PENDING, UPLOADING, FAILED, DONE }

/** Kind of a tag. */
enum class SourceType { PHOTO, VOICE, LINK }

/** How a segment is placed: the first one of a session, or aligned to the space. */
enum class AlignmentMode { FIRST, SPACE }

/** A row of capture_sessions: one capture session. */
data class UploadSettings(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val remoteProjectId: String? = null,
    @JvmField val remoteExperienceId: String? = null,
    @JvmField val remoteSpaceId: String? = null,
    @JvmField val standpointRadiusM: Double = 1.0,
    @JvmField val gpsLat: Double? = null,
    @JvmField val gpsLon: Double? = null,
    @JvmField val gpsAltitudeM: Double? = null,
    @JvmField val gpsAccuracyM: Double? = null,
    @JvmField val gpsSamples: Int = 0,
    @JvmField val revision: Long = 0,
    @JvmField val syncedRevision: Long = 0,
    @JvmField val lastSyncError: String? = null,
    @JvmField val lastSyncMessage: String? = null,
    @JvmField val lastSyncErrorAt: Long? = null,
)

/** A row of segments: one AR tracking run of a session, with its north heading and anchor. */
data class ChartRecord(
    @JvmField val id: String,
    @JvmField val sessionId: String,
    @JvmField val index: Int,
    @JvmField val startedAt: Long,
    @JvmField val northOffsetDeg: Double? = null,
    @JvmField val northSpreadDeg: Double? = null,
    @JvmField val northSamples: Int = 0,
    @JvmField val declinationApplied: Boolean = false,
    @JvmField val alignment: AlignmentMode,
    @JvmField val anchorStandpointId: String? = null,
    @JvmField val anchorArX: Double? = null,
    @JvmField val anchorArY: Double? = null,
    @JvmField val anchorArZ: Double? = null,
    @JvmField val anchorRefSegmentId: String? = null,
    @JvmField val anchorRefX: Double? = null,
    @JvmField val anchorRefY: Double? = null,
    @JvmField val anchorRefZ: Double? = null,
)

/** A row of tags: a photo, voice or link note placed in a session. */
data class Annotation(
    @JvmField val id: String,
    @JvmField val sessionId: String,
    @JvmField val segmentId: String?,
    @JvmField val standpointId: String?,
    @JvmField val type: SourceType,
    @JvmField val title: String,
    @JvmField val text: String?,
    @JvmField val url: String?,
    @JvmField val mediaPath: String?,
    @JvmField val arX: Double?,
    @JvmField val arY: Double?,
    @JvmField val arZ: Double?,
    @JvmField val createdAt: Long,
    @JvmField val uploadState: UploadState,
)

/** A row of route_points: where the device was at time t; rowId 0 is given a new id on insert. */
data class RawLink(
    @JvmField val rowId: Long,
    @JvmField val sessionId: String,
    @JvmField val segmentId: String,
    @JvmField val t: Long,
    @JvmField val arX: Double,
    @JvmField val arY: Double,
    @JvmField val arZ: Double,
)

/** Upload progress of one standpoint's current shots. */
data class StandpointUploadCount(
    @JvmField val total: Int,
    @JvmField val uploaded: Int,
    @JvmField val failed: Int,
    @JvmField val standpointId: String,
)

/** One session of the home list with its counts, cover and sync state. */
data class SessionSummary(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val updatedAt: Long,
    @JvmField val standpoints: Int,
    @JvmField val shotsTotal: Int,
    @JvmField val shotsUploaded: Int,
    @JvmField val shotsFailed: Int,
    @JvmField val revision: Long,
    @JvmField val syncedRevision: Long,
    @JvmField val remoteExperienceId: String?,
    @JvmField val coverPath: String?,
    @JvmField val tags: Int,
    @JvmField val lastSyncError: String?,
    @JvmField val lastSyncMessage: String?,
)
