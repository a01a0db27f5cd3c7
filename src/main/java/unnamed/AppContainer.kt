package unnamed

import android.content.Context

/** The app's container: the context and the shared services that ServiceProvider builds lazily. */
class AppContainer(@JvmField val context: Context) {
    val settingsStore: SyncSettingsStore by lazy { SyncSettingsStore(context) }
    /** The one HTTP client of the app (ServiceProvider modes 5 and 6 build the server clients on it). */
    @JvmField val apiClientLazy: Lazy<ApiClient2> = lazy { ApiClient2() }
}
