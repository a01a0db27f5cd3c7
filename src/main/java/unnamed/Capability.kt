package unnamed

/** What the device check looks at, in the order it reports them. */
enum class Capability { AR, DEPTH, CAMERA, COMPASS, MOTION, GPS, BAROMETER, SPEECH, STORAGE, BATTERY }

/** How well the device has a capability; the check list tints and marks the rows by this order. */
enum class CapabilityLevel { OK, LIMITED, MISSING }

/** One row of the device check: the capability, its level on this device and the text shown for it. */
data class CapabilityStatus(
    @JvmField val capability: Capability,
    @JvmField val level: CapabilityLevel,
    @JvmField val detail: String,
)
