package unnamed

/** What reading a photo to import as a 360° panorama gives (LoaderTask kind 0). */
sealed interface PanoramaResult

/** A JPEG of about 2:1, with its GPano heading and EXIF capture time when present. */
class PanoramaImage(
    @JvmField val bytes: ByteArray,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val headingDeg: Double?,
    @JvmField val capturedAt: Long?,
) : PanoramaResult

/** A photo that is no equirectangular panorama. */
object NotPanorama : PanoramaResult

/** A panorama the app cannot use: cropped, or GPano with a wrong aspect ratio. */
object UnsupportedPanorama : PanoramaResult

/** Bytes that cannot be read or decoded as a JPEG (or over 120 MiB). */
object UnreadableImage : PanoramaResult

/** Attribute values of an XMP packet, in attribute (GPano:Name="v") or element (<GPano:Name>v<) form. */
object XmpReader {
    @JvmStatic
    fun attribute(xmp: String, name: String): String? =
        Regex("""GPano:$name\s*=\s*["']([^"']*)["']""").find(xmp)?.groupValues?.get(1)
            ?: Regex("""<GPano:$name>([^<]*)<""").find(xmp)?.groupValues?.get(1)?.trim()
}

/** The JPEG bytes of a captured photo. */
class CapturedImage(@JvmField val bytes: ByteArray)

/** Sharpness (Laplacian variance), mean luma and the fractions of clipped bright and dark pixels of a photo. */
data class ImageQualityStats(
    @JvmField val sharpness: Double,
    @JvmField val meanLuma: Double,
    @JvmField val clippedHigh: Double,
    @JvmField val clippedLow: Double,
)
