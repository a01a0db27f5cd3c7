package unnamed

import kotlin.math.sqrt

/** A point or direction in AR space, in metres (y is up). */
data class CameraPose(@JvmField val x: Double, @JvmField val y: Double, @JvmField val z: Double) {
    operator fun plus(other: CameraPose) = CameraPose(x + other.x, y + other.y, z + other.z)

    operator fun minus(other: CameraPose) = CameraPose(x - other.x, y - other.y, z - other.z)

    fun dot(other: CameraPose): Double = x * other.x + y * other.y + z * other.z

    fun distanceTo(other: CameraPose): Double = (this - other).length()

    fun length(): Double = sqrt(x * x + y * y + z * z)

    /** The same direction with length 1 (the zero vector stays zero). */
    fun normalized(): CameraPose = length().let { if (it == 0.0) this else CameraPose(x / it, y / it, z / it) }

    companion object {
        @JvmField val ORIGIN = CameraPose(0.0, 0.0, 0.0)
        @JvmField val DEFAULT = ORIGIN
    }
}
