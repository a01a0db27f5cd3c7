package unnamed

import kotlin.math.acos

/** The walking mode's match against the standpoints nearby: the radius and the current match. */
class ProximityHolder(@JvmField val radius: Double, @JvmField var state: MatchState = NoMatch)

/** What the walking mode's camera is near. */
sealed interface MatchState

/** The camera is within the radius of the standpoint [name], [dist] metres away. */
data class NearestMatch(@JvmField val name: String, @JvmField val dist: Double) : MatchState

/** No standpoint within the radius. */
object NoMatch : MatchState

/** A standpoint the walking mode may match: its position and name. */
class Candidate(@JvmField val position: CameraPose, @JvmField val name: String) {
    /** A font's weight, as TaggedFunction 25's library body reads it under this name. */
    @JvmField val weight: FontWeight? = null
    /** A font's style (0 normal, 1 italic), as TaggedFunction 25 matches it. */
    @JvmField val style: Int = 0
}

/** Direction math of the auto-shutter. */
object Geometry {
    /** The target whose direction is nearest to [forward], with the angle between them in degrees; null when none. */
    @JvmStatic
    fun nearest(forward: CameraPose, targets: List<ShotTarget>): Point? = targets
        .map { it to Math.toDegrees(acos(forward.normalized().dot(it.position.normalized()).coerceIn(-1.0, 1.0))) }
        .minByOrNull { it.second }?.let { Point(it.first, it.second) }
}
