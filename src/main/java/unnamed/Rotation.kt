package unnamed

/** A rotation in AR space as a unit quaternion (x, y, z, w). */
data class Rotation(@JvmField val x: Double, @JvmField val y: Double, @JvmField val z: Double, @JvmField val w: Double) {
    /** The vector [v] rotated by this quaternion. */
    fun rotate(v: CameraPose): CameraPose {
        // t = 2 (q × v); v' = v + w t + q × t
        val tx = 2 * (y * v.z - z * v.y)
        val ty = 2 * (z * v.x - x * v.z)
        val tz = 2 * (x * v.y - y * v.x)
        return CameraPose(
            v.x + w * tx + (y * tz - z * ty),
            v.y + w * ty + (z * tx - x * tz),
            v.z + w * tz + (x * ty - y * tx),
        )
    }
}
