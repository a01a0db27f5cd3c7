/*
 * Two small adapters: one wraps Room's builder in RoomDatabaseBuilder, the other forwards a spacer
 * modifier to the composer's real Compose composer.
 */
package unnamed;

/** Room.databaseBuilder, and the settings screen's spacer. */
public final class RoomKt {
    public static <T extends androidx.room.RoomDatabase> RoomDatabaseBuilder databaseBuilder(android.content.Context context, Class<T> klass, String name) {
        return new RoomDatabaseBuilder(androidx.room.Room.databaseBuilder(context, klass, name));
    }

    public static void spacer(Composer composer, Element modifier) {
        StartBridgesKt.BridgeSpacer(modifier, composer.real, 0);
    }
}
