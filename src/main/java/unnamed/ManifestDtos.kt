/*
 * Defines the manifest's data classes, each holding a DtoSerializer object that is given a serial
 * type name, the field names, a bit mask and one element serializer per field. create rebuilds an
 * instance from an array of decoded values indexed like the names, and values flattens an instance
 * into that same order. Classes nest: a Feature carries its Routes, whose intrinsics, extrinsics
 * and depth use their own serializers, plus MarkerData and Boundary; a ChartItem carries Labels,
 * each holding one or two Segments.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// The elements of a CaptureManifest (ChartMapper builds them), each with its serializer.

private const val SYNC = "com.bravebex.capture.sync."
/**
 * Built once at file level and reused as the per-field serializers of the DTOs below.
 */
private val STR: KSerializer<String> = String.serializer()
private val DBL: KSerializer<Double> = Double.serializer()
private val INT: KSerializer<Int> = Int.serializer()
private val LONG: KSerializer<Long> = Long.serializer()

/**
 * Turns a serializer into its nullable form and widens it to KSerializer<Any?>, so nullable and
 * required field serializers fit the same argument list; the cast is unchecked because generics
 * are erased.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> KSerializer<T>.opt(): KSerializer<Any?> = nullable as KSerializer<Any?>

/** The app that sends a manifest. */
data class ClientInfo(@JvmField val app: String, @JvmField val version: String, @JvmField val platform: String) {
    // The serial name is SYNC plus the given string, not the class name, so ChartItem travels as
    // SegmentDto and renaming a Kotlin class leaves its wire name unchanged. Mask 0 here matches
    // having no opt() field.
    object Serializer : DtoSerializer(SYNC + "ClientInfo", arrayOf("app", "version", "platform"), 0, STR, STR, STR) {
        override fun create(seen: Int, v: Array<Any?>): Any = ClientInfo(v[0] as String, v[1] as String, v[2] as String)
        override fun values(value: Any): Array<Any?> = (value as ClientInfo).run { arrayOf(app, version, platform) }
    }
}

/** A segment (one AR tracking run) with its north, anchor and walls. */
data class ChartItem(
    @JvmField val id: String,
    @JvmField val index: Int,
    @JvmField val alignment: String,
    @JvmField val north: NorthDto?,
    @JvmField val anchorStandpointId: String?,
    @JvmField val anchorAr: Vector3?,
    @JvmField val anchorRefSegmentId: String?,
    @JvmField val anchorRef: Vector3?,
    @JvmField val walls: List<Label>?,
) {
    /**
     * Bit i of the mask is set exactly when field i's serializer is wrapped by opt(); 0b111111000
     * sets bits 3 to 8, north through walls. Names, serializers, create's indices and values'
     * array share one order, so a field added or moved must change in all four.
     */
    object Serializer : DtoSerializer(
        SYNC + "SegmentDto", arrayOf("id", "index", "alignment", "north", "anchorStandpointId", "anchorAr", "anchorRefSegmentId", "anchorRef", "walls"),
        0b111111000, STR, INT, STR, NorthDtoSerializer.INSTANCE.opt(), STR.opt(), Vector3Serializer.INSTANCE.opt(), STR.opt(),
        Vector3Serializer.INSTANCE.opt(), ListSerializer(Label.Serializer).opt(),
    ) {
        /**
         * The List<Label>? cast cannot be checked at runtime because element types are erased,
         * hence the suppression.
         */
        @Suppress("UNCHECKED_CAST")
        override fun create(seen: Int, v: Array<Any?>): Any = ChartItem(v[0] as String, v[1] as Int, v[2] as String, v[3] as NorthDto?,
            v[4] as String?, v[5] as Vector3?, v[6] as String?, v[7] as Vector3?, v[8] as List<Label>?)
        override fun values(value: Any): Array<Any?> = (value as ChartItem).run {
            arrayOf(id, index, alignment, north, anchorStandpointId, anchorAr, anchorRefSegmentId, anchorRef, walls)
        }
    }
}

/** A wall line: its ends on the floor, bottom and top height, and normal. */
data class Segment(@JvmField val start: Vector3, @JvmField val end: Vector3, @JvmField val minY: Double, @JvmField val maxY: Double, @JvmField val normal: Vector3) {
    /**
     * No field is nullable, so the mask is 0; the three Vector3 fields share one
     * Vector3Serializer.
     */
    object Serializer : DtoSerializer(SYNC + "WallLineDto", arrayOf("start", "end", "minY", "maxY", "normal"), 0,
        Vector3Serializer.INSTANCE, Vector3Serializer.INSTANCE, DBL, DBL, Vector3Serializer.INSTANCE) {
        override fun create(seen: Int, v: Array<Any?>): Any = Segment(v[0] as Vector3, v[1] as Vector3, v[2] as Double, v[3] as Double, v[4] as Vector3)
        override fun values(value: Any): Array<Any?> = (value as Segment).run { arrayOf(start, end, minY, maxY, normal) }
    }
}

/** A wall of a segment: its plane id, area, and line in AR and (when placed) space coordinates. */
data class Label(@JvmField val label: String, @JvmField val area: Double, @JvmField val ar: Segment, @JvmField val space: Segment?) {
    /**
     * Mask 0b1000 sets bit 3, the optional space line; ar uses Segment.Serializer directly, so
     * both lines encode the same way.
     */
    object Serializer : DtoSerializer(SYNC + "WallDto", arrayOf("label", "area", "ar", "space"), 0b1000,
        STR, DBL, Segment.Serializer, Segment.Serializer.opt()) {
        override fun create(seen: Int, v: Array<Any?>): Any = Label(v[0] as String, v[1] as Double, v[2] as Segment, v[3] as Segment?)
        override fun values(value: Any): Array<Any?> = (value as Label).run { arrayOf(label, area, ar, space) }
    }
}

/** The camera height over the floor of a standpoint, its source and the floor area. */
data class MarkerData(@JvmField val cameraHeightM: Double, @JvmField val heightSource: String, @JvmField val floorAreaM2: Double?) {
    /**
     * Mask 0b100 sets bit 2, the nullable floorAreaM2.
     */
    object Serializer : DtoSerializer(SYNC + "CameraHeightDto", arrayOf("cameraHeightM", "heightSource", "floorAreaM2"), 0b100, DBL, STR, DBL.opt()) {
        override fun create(seen: Int, v: Array<Any?>): Any = MarkerData(v[0] as Double, v[1] as String, v[2] as Double?)
        override fun values(value: Any): Array<Any?> = (value as MarkerData).run { arrayOf(cameraHeightM, heightSource, floorAreaM2) }
    }
}

/** Camera intrinsics of a photo in pixels. */
data class CameraIntrinsics(@JvmField val fx: Double, @JvmField val fy: Double, @JvmField val cx: Double, @JvmField val cy: Double) {
    /**
     * Four required doubles, so the mask is 0; Route nests this serializer directly for its
     * intrinsics field.
     */
    object Serializer : DtoSerializer(SYNC + "IntrinsicsDto", arrayOf("fx", "fy", "cx", "cy"), 0, DBL, DBL, DBL, DBL) {
        override fun create(seen: Int, v: Array<Any?>): Any = CameraIntrinsics(v[0] as Double, v[1] as Double, v[2] as Double, v[3] as Double)
        override fun values(value: Any): Array<Any?> = (value as CameraIntrinsics).run { arrayOf(fx, fy, cx, cy) }
    }
}

/** Camera pose of a photo: rotation quaternion and position in AR coordinates. */
data class Extrinsics(
    @JvmField val qx: Double, @JvmField val qy: Double, @JvmField val qz: Double, @JvmField val qw: Double,
    @JvmField val px: Double, @JvmField val py: Double, @JvmField val pz: Double,
) {
    /**
     * Seven doubles in quaternion-then-position order; create reads them back by the same indices,
     * so qw stays at 3 and px at 4.
     */
    object Serializer : DtoSerializer(SYNC + "ExtrinsicsDto", arrayOf("qx", "qy", "qz", "qw", "px", "py", "pz"), 0, DBL, DBL, DBL, DBL, DBL, DBL, DBL) {
        override fun create(seen: Int, v: Array<Any?>): Any =
            Extrinsics(v[0] as Double, v[1] as Double, v[2] as Double, v[3] as Double, v[4] as Double, v[5] as Double, v[6] as Double)
        override fun values(value: Any): Array<Any?> = (value as Extrinsics).run { arrayOf(qx, qy, qz, qw, px, py, pz) }
    }
}

/** Size of a depth map. */
data class Range(@JvmField val width: Int, @JvmField val height: Int) {
    object Serializer : DtoSerializer(SYNC + "DepthDto", arrayOf("width", "height"), 0, INT, INT) {
        override fun create(seen: Int, v: Array<Any?>): Any = Range(v[0] as Int, v[1] as Int)
        override fun values(value: Any): Array<Any?> = (value as Range).run { arrayOf(width, height) }
    }
}

/** A photo of a standpoint's ring; its media path is fileName (and fileName.depth with depth). */
data class Route(
    @JvmField val fileName: String,
    @JvmField val targetId: Int,
    @JvmField val ring: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val bytes: Long,
    @JvmField val intrinsics: CameraIntrinsics,
    @JvmField val extrinsics: Extrinsics,
    @JvmField val yawDeg: Double,
    @JvmField val pitchDeg: Double,
    @JvmField val rollDeg: Double,
    @JvmField val capturedAt: Long,
    @JvmField val depth: Range?,
    @JvmField val exposureTimeNs: Long?,
    @JvmField val iso: Int?,
) {
    /**
     * Mask 0b111000000000000 sets bits 12, 13 and 14, matching depth, exposureTimeNs and iso, the
     * only opt() fields; intrinsics and extrinsics nest their own serializers.
     */
    object Serializer : DtoSerializer(
        SYNC + "ShotDto", arrayOf("fileName", "targetId", "ring", "width", "height", "bytes", "intrinsics", "extrinsics", "yawDeg", "pitchDeg",
            "rollDeg", "capturedAt", "depth", "exposureTimeNs", "iso"),
        0b111000000000000, STR, INT, INT, INT, INT, LONG, CameraIntrinsics.Serializer, Extrinsics.Serializer, DBL, DBL, DBL, LONG,
        Range.Serializer.opt(), LONG.opt(), INT.opt(),
    ) {
        /**
         * Indices run from 0 to 14 in the names' order; v[5] and v[11] are Longs, for bytes and
         * capturedAt.
         */
        override fun create(seen: Int, v: Array<Any?>): Any = Route(v[0] as String, v[1] as Int, v[2] as Int, v[3] as Int, v[4] as Int,
            v[5] as Long, v[6] as CameraIntrinsics, v[7] as Extrinsics, v[8] as Double, v[9] as Double, v[10] as Double, v[11] as Long,
            v[12] as Range?, v[13] as Long?, v[14] as Int?)
        override fun values(value: Any): Array<Any?> = (value as Route).run {
            arrayOf(fileName, targetId, ring, width, height, bytes, intrinsics, extrinsics, yawDeg, pitchDeg, rollDeg, capturedAt, depth, exposureTimeNs, iso)
        }
    }
}

/** The 360° photo (ring -1) of a standpoint; its media path is fileName. */
data class Boundary(@JvmField val fileName: String, @JvmField val width: Int, @JvmField val height: Int, @JvmField val bytes: Long, @JvmField val headingDeg: Double?) {
    /**
     * Mask 0b10000 sets bit 4, the nullable headingDeg.
     */
    object Serializer : DtoSerializer(SYNC + "PanoramaDto", arrayOf("fileName", "width", "height", "bytes", "headingDeg"), 0b10000, STR, INT, INT, LONG, DBL.opt()) {
        override fun create(seen: Int, v: Array<Any?>): Any = Boundary(v[0] as String, v[1] as Int, v[2] as Int, v[3] as Long, v[4] as Double?)
        override fun values(value: Any): Array<Any?> = (value as Boundary).run { arrayOf(fileName, width, height, bytes, headingDeg) }
    }
}

/** A standpoint: rank (sequence), position in AR and space coordinates, camera height, photos and panorama. */
data class Feature(
    @JvmField val id: String,
    @JvmField val segmentId: String,
    @JvmField val rank: Int,
    @JvmField val name: String,
    @JvmField val floorLevel: Int,
    @JvmField val version: Int,
    @JvmField val ar: Vector3,
    @JvmField val space: Vector3?,
    @JvmField val positionSpreadM: Double,
    @JvmField val camera: MarkerData?,
    @JvmField val routes: List<Route>,
    @JvmField val boundary: Boundary?,
) {
    /**
     * Mask 0b101010000000 sets bits 7, 9 and 11, the nullable space, camera and boundary; bit 10
     * stays clear because routes is a required list, which may still be empty.
     */
    object Serializer : DtoSerializer(
        SYNC + "StandpointDto", arrayOf("id", "segmentId", "rank", "name", "floorLevel", "version", "ar", "space", "positionSpreadM", "camera", "routes", "boundary"),
        0b101010000000, STR, STR, INT, STR, INT, INT, Vector3Serializer.INSTANCE, Vector3Serializer.INSTANCE.opt(), DBL, MarkerData.Serializer.opt(),
        ListSerializer(Route.Serializer), Boundary.Serializer.opt(),
    ) {
        /**
         * The suppression covers the unchecked List<Route> cast of v[10].
         */
        @Suppress("UNCHECKED_CAST")
        override fun create(seen: Int, v: Array<Any?>): Any = Feature(v[0] as String, v[1] as String, v[2] as Int, v[3] as String, v[4] as Int,
            v[5] as Int, v[6] as Vector3, v[7] as Vector3?, v[8] as Double, v[9] as MarkerData?, v[10] as List<Route>, v[11] as Boundary?)
        override fun values(value: Any): Array<Any?> = (value as Feature).run {
            arrayOf(id, segmentId, rank, name, floorLevel, version, ar, space, positionSpreadM, camera, routes, boundary)
        }
    }
}

/** A point of the walked route: its segment, time and AR position. */
data class Link(@JvmField val segmentId: String, @JvmField val t: Long, @JvmField val ar: Vector3) {
    /**
     * All three fields are required, so the mask is 0; Link is also the element type of the list
     * serializer that LazyFactory builds for kind 25.
     */
    object Serializer : DtoSerializer(SYNC + "RoutePointDto", arrayOf("segmentId", "t", "ar"), 0, STR, LONG, Vector3Serializer.INSTANCE) {
        override fun create(seen: Int, v: Array<Any?>): Any = Link(v[0] as String, v[1] as Long, v[2] as Vector3)
        override fun values(value: Any): Array<Any?> = (value as Link).run { arrayOf(segmentId, t, ar) }
    }
}
