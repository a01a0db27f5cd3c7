package unnamed

import com.bravebex.capture.R

/** What the device check looks at, in the order it reports them, with the title its row shows. */
enum class Capability(@JvmField val titleRes: Int) {
    AR(R.string.cap_title_ar), DEPTH(R.string.cap_title_depth), CAMERA(R.string.cap_title_camera), COMPASS(R.string.cap_title_compass),
    MOTION(R.string.cap_title_motion), GPS(R.string.cap_title_gps), BAROMETER(R.string.cap_title_barometer), SPEECH(R.string.cap_title_speech),
    STORAGE(R.string.cap_title_storage), BATTERY(R.string.cap_title_battery),
}

/** How well the device has a capability; the check list tints and marks the rows by this order. */
enum class CapabilityLevel { OK, LIMITED, MISSING }

/** One row of the device check: the capability, its level on this device and the text shown for it. */
data class CapabilityStatus(
    @JvmField val capability: Capability,
    @JvmField val level: CapabilityLevel,
    @JvmField val detail: String,
)
