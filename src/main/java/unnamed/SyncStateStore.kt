package unnamed

import android.content.SharedPreferences

/** The sync state kept apart from the settings, in the "sync-state" preferences (ServiceProvider's last mode). */
class SyncStateStore(@JvmField val prefs: SharedPreferences)
