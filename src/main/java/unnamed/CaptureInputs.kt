package unnamed

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Where a capture was saved: the standpoint's AR position and its spread. */
data class CaptureData(val position: Vector3, val yaw: Double)

/** The floor plane found under a standpoint: camera height, floor y and floor area. */
data class PlaneData(val x: Double, val y: Double, val z: Double)

/** One wall of a standpoint (the standpoints.wallsJson items). */
data class RawPoint(
    @JvmField val label: String,
    @JvmField val x1: Double,
    @JvmField val z1: Double,
    @JvmField val x2: Double,
    @JvmField val z2: Double,
    @JvmField val y: Double,
    @JvmField val rotationDeg: Double,
    @JvmField val x3: Double,
    @JvmField val z3: Double,
    @JvmField val size: Double,
)

/** Writes a standpoint's walls as the JSON array that wallsJson holds. */
object PointListCodec {
    fun encode(points: List<RawPoint>): String = JsonArray(points.map {
        buildJsonObject {
            put("label", it.label); put("x1", it.x1); put("z1", it.z1); put("x2", it.x2); put("z2", it.z2)
            put("y", it.y); put("rotationDeg", it.rotationDeg); put("x3", it.x3); put("z3", it.z3); put("size", it.size)
        }
    }).toString()

    /** Reads a wallsJson array back. */
    fun decode(json: String): List<RawPoint> = Json.parseToJsonElement(json).jsonArray.map {
        val o = it.jsonObject
        fun number(key: String) = o.getValue(key).jsonPrimitive.double
        RawPoint(o.getValue("label").jsonPrimitive.content, number("x1"), number("z1"), number("x2"), number("z2"), number("y"), number("rotationDeg"), number("x3"), number("z3"), number("size"))
    }
}

/** A segment's north heading: offset, spread, sample count and whether it is true north. */
data class HeadingResult(val degrees: Double, val spread: Double, val samples: Int, val trueNorth: Boolean)

/** A session on the server to import, with its standpoints. */
data class ImportRequest(
    val remoteSessionId: String,
    val remoteProjectId: String?,
    val name: String,
    val standpoints: List<Standpoint>,
) {
    /** A server standpoint: x/y/z may be missing; elevation is the server's height. */
    data class Standpoint(
        val id: String,
        val x: Double?,
        val y: Double?,
        val z: Double?,
        val elevation: Double?,
        val label: String,
        val kind: Int,
        val attempt: Int,
        val imageUrl: String?,
    )
}

/** How an import fetches a standpoint's image: the file, or null when it cannot. */
fun interface ImportOptions {
    suspend fun downloadImage(standpoint: StandpointEntity, url: String): File?
}

/** The result of an import. */
sealed interface ImportItem

/** The session was imported before. */
data class ImportExisting(val session: UploadSettings) : ImportItem

/** The session was imported; skipped standpoints had no position. */
data class ImportCompleted(val session: UploadSettings, val skipped: Int) : ImportItem

/** Kotlin's copy(...) of a StandpointEntity over its static copy: status COMPLETE is the one it can set. */
fun StandpointEntity.copy(
    segmentId: String = this.segmentId,
    name: String = this.name,
    arX: Double = this.arX,
    arY: Double = this.arY,
    arZ: Double = this.arZ,
    positionSpreadM: Double = this.positionSpreadM,
    cameraHeightM: Double? = this.cameraHeightM,
    floorArY: Double? = this.floorArY,
    floorAreaM2: Double? = this.floorAreaM2,
    heightSource: String? = this.heightSource,
    wallsJson: String? = this.wallsJson,
    version: Int = this.version,
    pendingVersion: Int? = this.pendingVersion,
    status: LoadStatus = this.status,
    previewPath: String? = this.previewPath,
    updatedAt: Long = this.updatedAt,
): StandpointEntity = StandpointEntity.copy(
    this, segmentId, name, arX, arY, arZ, positionSpreadM, cameraHeightM, floorArY, floorAreaM2, heightSource,
    wallsJson, version, pendingVersion, previewPath, updatedAt, if (status == LoadStatus.COMPLETE) 0 else 1 shl 18,
)
