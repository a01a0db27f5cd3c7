package unnamed

import kotlin.math.cos
import kotlin.math.sin

/**
 * A wall seen from a standpoint: plane id, floor line start and end, bottom height (y), top height
 * (rotationDeg), horizontal normal (position) and area (size).
 */
data class PlacedLabel(
    @JvmField val label: String,
    @JvmField val start: CameraPose,
    @JvmField val end: CameraPose,
    @JvmField val y: Double,
    @JvmField val rotationDeg: Double,
    @JvmField val position: CameraPose,
    @JvmField val size: Double,
)

/** Places a segment's AR coordinates in space: relative to [origin], turned about the vertical by [deg]. */
open class Transform(@JvmField val deg: Double, @JvmField val origin: CameraPose) {
    open fun apply(p: CameraPose): CameraPose {
        val r = Math.toRadians(deg)
        val dx = p.x - origin.x
        val dz = p.z - origin.z
        return CameraPose(dx * cos(r) - dz * sin(r), p.y - origin.y, dx * sin(r) + dz * cos(r))
    }

    /** The point that [apply] maps to [q]: from the shared frame back into this segment's AR coordinates. */
    open fun fromShared(q: CameraPose): CameraPose {
        val r = Math.toRadians(deg)
        return CameraPose(q.x * cos(r) + q.z * sin(r) + origin.x, q.y + origin.y, q.z * cos(r) - q.x * sin(r) + origin.z)
    }
}

/** A segment placed on a reference segment (ChartMapper alignment 1): the turned point is offset by [origin], so its anchor lands on the reference point. */
class RotatedTransform(deg: Double, origin: CameraPose) : Transform(deg, origin) {
    override fun apply(p: CameraPose): CameraPose {
        val r = Math.toRadians(deg)
        return CameraPose(origin.x + p.x * cos(r) - p.z * sin(r), origin.y + p.y, origin.z - p.z * cos(r) - p.x * sin(r))
    }

    override fun fromShared(q: CameraPose): CameraPose {
        val r = Math.toRadians(deg)
        val a = q.x - origin.x
        val b = origin.z - q.z
        return CameraPose(a * cos(r) + b * sin(r), q.y - origin.y, b * cos(r) - a * sin(r))
    }
}
