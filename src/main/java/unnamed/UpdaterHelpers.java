package unnamed;

/** Updater.set and the key-hash step. */
public final class UpdaterHelpers {
    /** Sends a text-classification action's PendingIntent (a cancelled intent is ignored). */
    public static void sendPendingIntent(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException ignored) {
        }
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void syncKeyHash(Composer composer) {
        NodeUpdater.syncKeyHash(composer);
    }
}
