package unnamed

/** When uploads run by themselves: on Wi-Fi only, on any network, or only when the user asks. */
enum class SyncMode { WIFI_ONLY, ANY_NETWORK, MANUAL }

/** Where uploads go: nowhere (kept on the device), the app's own test server (FAKE), or the capture server. */
enum class StorageLocation { LOCAL, FAKE, SERVER }

/** How the device was linked to its account: by a link code or by signing in. */
enum class LinkKind { CODE, ACCOUNT }

/** The sync and account settings that SyncSettingsStore keeps in the "sync" preferences. */
data class SettingsState(
    @JvmField val mode: SyncMode,
    @JvmField val chargingOnly: Boolean,
    @JvmField val server: StorageLocation,
    @JvmField val baseUrl: String,
    @JvmField val organizationId: String,
    @JvmField val projectId: String,
    @JvmField val token: String,
    @JvmField val linkKind: LinkKind?,
    @JvmField val accountName: String,
    @JvmField val organizationName: String,
    @JvmField val projectName: String,
    @JvmField val linkExpiresAt: Long?,
) {
    /** Captures leave the device (test server or capture server), so uploaded ones can be cleared. */
    fun isActive() = server != StorageLocation.LOCAL

    companion object {
        /** Until the device is linked, captures stay on it. */
        @JvmField val DEFAULT_LOCATION = StorageLocation.LOCAL
    }
}
