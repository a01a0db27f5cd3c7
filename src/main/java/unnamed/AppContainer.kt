package unnamed

import android.content.Context

/** The app's container: the context and the shared services that ServiceProvider builds lazily. */
class AppContainer(@JvmField val context: Context) {
    val settingsStore: SyncSettingsStore by lazy { SyncSettingsStore(context) }
    /** The one HTTP client of the app (ServiceProvider modes 5 and 6 build the server clients on it). */
    @JvmField val apiClientLazy: Lazy<ApiClient2> = lazy { ApiClient2() }
    /** The server API client on that HTTP client (as ServiceProvider mode 5 builds it). */
    @JvmField val apiClient: Lazy<ApiClient> = lazy { ApiClient(apiClientLazy.value) }
    /** The capture data (ServiceProvider mode 2); set when the container is wired. */
    lateinit var repositoryLazy: Lazy<CaptureRepository>

    fun repository(): CaptureRepository = repositoryLazy.value
}
