/*
 * Builds one app-wide service per mode byte from an AppContainer, creating a new instance on every
 * provide call. Mode 0 builds the Room database and mode 1 the file storage; mode 2 builds the
 * capture repository from the container's lazily held database and storage, so both must be
 * resolvable at that point. Modes 5 and 6 share the container's lazy HTTP client, and any mode
 * above 6 falls through to the sync state store.
 */
package unnamed;

import android.content.SharedPreferences;

import com.bravebex.capture.R;
import com.bravebex.capture.data.AppDatabase;

import java.io.File;
import java.util.Objects;

public final class ServiceProvider implements Factory {
    public final byte mode;
    public final AppContainer container;

    public ServiceProvider(AppContainer appContainer, byte b) {
        this.mode = b;
        this.container = appContainer;
    }

    @Override
    public final Object provide() {
        AppContainer appContainer = this.container;
        switch (this.mode) {
            case 0:
                RoomDatabaseBuilder builder = RoomKt.databaseBuilder(appContainer.context, AppDatabase.class, "capture.db");
                // A new schema migration has to be appended to this list so the builder knows it.
                builder.addMigrations(AppDatabase.MIGRATION_1, AppDatabase.MIGRATION_2, AppDatabase.MIGRATION_3, AppDatabase.MIGRATION_4, AppDatabase.MIGRATION_5, AppDatabase.MIGRATION_6, AppDatabase.MIGRATION_7);
                return (AppDatabase) builder.build();
            case 1:
                // Captured files live in a "capture" folder inside the app's private files
                // directory.
                return new FileStorage(new File(appContainer.context.getFilesDir(), "capture"));
            case 2:
                return new CaptureRepository((AppDatabase) appContainer.databaseLazy.getValue(), (FileStorage) appContainer.storageLazy.getValue(), new SessionNameProvider(Objects.requireNonNull(appContainer.context.getString(R.string.default_session_name)), new SessionLambda(appContainer, (byte) 11)));
            case 3:
                return new SyncSettingsStore(appContainer.context);
            case 4:
                return new SessionStore(new File(appContainer.context.getFilesDir(), "fake-server"));
            case 5:
                return new ApiClient((ApiHttpClient) appContainer.apiClientLazy.getValue());
            case 6:
                return new ServerSync((ApiHttpClient) appContainer.apiClientLazy.getValue());
            default:
                // Mode 0 is Context.MODE_PRIVATE, so these preferences are readable only by this
                // app.
                SharedPreferences sharedPreferences = appContainer.context.getSharedPreferences("sync-state", 0);
                return new SyncStateStore(sharedPreferences);
        }
    }
}
