package unnamed;

/** Updater.set (H) and the key-hash step (C) under their obfuscated names. */
public final class cj0 {
    public static void H(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void C(Composer composer) {
        NodeUpdater.syncKeyHash(composer);
    }
}
