package unnamed

import android.content.Context

/** The app's container: the context and the shared services that ServiceProvider builds lazily. */
class AppContainer(@JvmField val context: Context) {
    val settingsStore: SyncSettingsStore by lazy { SyncSettingsStore(context) }
}
