package unnamed

import android.content.Context
import androidx.room.Room
import com.bravebex.capture.R
import com.bravebex.capture.data.AppDatabase
import java.io.File

/** The app's container: the context and the shared services that ServiceProvider builds lazily. */
class AppContainer(@JvmField val context: Context) {
    val settingsStore: SyncSettingsStore by lazy { SyncSettingsStore(context) }
    /** The one HTTP client of the app (ServiceProvider modes 5 and 6 build the server clients on it). */
    @JvmField val apiClientLazy: Lazy<ApiClient2> = lazy { ApiClient2() }
    /** The server API client on that HTTP client (as ServiceProvider mode 5 builds it). */
    @JvmField val apiClient: Lazy<ApiClient> = lazy { ApiClient(apiClientLazy.value) }
    /** The database (as ServiceProvider mode 0 builds it). */
    @JvmField val databaseLazy: Lazy<AppDatabase> = lazy {
        Room.databaseBuilder(context, AppDatabase::class.java, "capture.db").addMigrations(
            AppDatabase.MIGRATION_1, AppDatabase.MIGRATION_2, AppDatabase.MIGRATION_3, AppDatabase.MIGRATION_4,
            AppDatabase.MIGRATION_5, AppDatabase.MIGRATION_6, AppDatabase.MIGRATION_7,
        ).build()
    }
    /** The capture files under filesDir/capture (ServiceProvider mode 1). */
    @JvmField val storageLazy: Lazy<FileStorage> = lazy { FileStorage(File(context.filesDir, "capture")) }
    /** The capture data (ServiceProvider mode 2). */
    @JvmField val repositoryLazy: Lazy<CaptureRepository> = lazy {
        CaptureRepository(databaseLazy.value, storageLazy.value,
            SessionNameProvider(context.getString(R.string.default_session_name), SessionLambda(this, 11)))
    }
    val repository: CaptureRepository get() = repositoryLazy.value

    fun repository(): CaptureRepository = repositoryLazy.value
}
