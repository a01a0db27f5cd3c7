package unnamed;

/** Updater.set for the layout node setters, and the key-hash step. */
public final class NodeUpdater {
    public static void set(Object setter, Composer composer, Object value) {
        NodeSetters.set(setter, composer, value);
    }

    /** The key hash is already on the node through set(SetCompositeKeyHash): nothing more to do on this runtime. */
    public static void syncKeyHash(Composer composer) {
    }

    public static void refresh(Composer composer) {
    }
}
