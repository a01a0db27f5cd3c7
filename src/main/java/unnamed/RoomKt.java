package unnamed;

/** Room.databaseBuilder, and stringResource under the settings screen's name. */
public final class RoomKt {
    public static <T extends androidx.room.RoomDatabase> RoomDatabaseBuilder databaseBuilder(android.content.Context context, Class<T> klass, String name) {
        return new RoomDatabaseBuilder(androidx.room.Room.databaseBuilder(context, klass, name));
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static void spacer(Composer composer, Element modifier) {
        StartBridgesKt.BridgeSpacer(modifier, composer.real, 0);
    }
}
