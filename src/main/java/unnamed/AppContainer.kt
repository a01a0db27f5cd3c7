package unnamed

import android.content.Context
import com.bravebex.capture.data.AppDatabase

/** The app's container: the context and the shared services that ServiceProvider builds lazily. */
class AppContainer(@JvmField val context: Context) {
    @JvmField val databaseLazy: Lazy<AppDatabase> = provided(0)
    @JvmField val storageLazy: Lazy<FileStorage> = provided(1)
    @JvmField val repositoryLazy: Lazy<CaptureRepository> = provided(2)
    @JvmField val settingsStoreLazy: Lazy<SyncSettingsStore> = provided(3)
    @JvmField val fakeServerLazy: Lazy<SessionStore> = provided(4)
    /** The one HTTP client of the app: ServiceProvider modes 5 and 6 build the server clients on it. */
    @JvmField val apiClientLazy: Lazy<ApiHttpClient> = lazy { ApiHttpClient() }
    @JvmField val apiClient: Lazy<ApiClient> = provided(5)
    @JvmField val serverSyncLazy: Lazy<ServerSync> = provided(6)

    val db: AppDatabase get() = databaseLazy.value
    val repository: CaptureRepository get() = repositoryLazy.value
    val settingsStore: SyncSettingsStore get() = settingsStoreLazy.value

    fun repository(): CaptureRepository = repositoryLazy.value

    /** The upload API of the settings' target: the app's test server, the capture server, or none (LOCAL). */
    val api: CaptureUploader?
        get() = settingsStore.state.value.let { settings ->
            when (settings.server) {
                StorageLocation.LOCAL -> null
                StorageLocation.FAKE -> CaptureUploader(db.captureDao(), fakeServerLazy.value)
                StorageLocation.SERVER -> CaptureUploader(db.captureDao(), serverSyncLazy.value.api(settings))
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(mode: Int): Lazy<T> = lazy(ServiceProvider(this, mode.toByte()) as () -> T)
}
