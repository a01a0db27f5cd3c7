package unnamed;

/** Updater.set (H) and the key-hash step (C). */
public final class UpdaterHelpers {
    /** Sends a text-classification action's PendingIntent (a cancelled intent is ignored). */
    public static void G(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException ignored) {
        }
    }

    public static void H(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void C(Composer composer) {
        NodeUpdater.syncKeyHash(composer);
    }
}
