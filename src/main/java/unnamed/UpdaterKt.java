package unnamed;

/** Updater.set under the add-tag form's name, and the cached lock icon. */
public final class UpdaterKt {
    public static CardIcon lockIcon;

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void reconcile(Composer composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void reconcileHash(Composer composer) {
        NodeUpdater.syncKeyHash(composer);
    }
}
