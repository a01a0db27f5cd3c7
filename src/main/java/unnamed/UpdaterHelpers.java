package unnamed;

/** The text-classification action's PendingIntent sender. */
public final class UpdaterHelpers {
    /** Sends a text-classification action's PendingIntent (a cancelled intent is ignored). */
    public static void sendPendingIntent(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException ignored) {
        }
    }

}
