package unnamed;

public final class SettingsParser {
    /**
     * Returns null when reading the store throws, when it yields null, or when decoding throws. No
     * exception escapes this method.
     */
    public static SavedSettings deserializeOrNull(SettingsRepository repository) {
        Object obj;
        try {
            obj = repository.store.m();
        } catch (Throwable th) {
            obj = new g22(th);
        }
        boolean failed = obj instanceof g22;
        SavedSettings settings = null;
        Object decoded = null;
        // A read failure is wrapped in g22 and then treated the same as an empty store.
        String str = (String) (failed ? null : obj);
        if (str != null) {
            Object result;
            try {
                result = ((SavedSettingsEnvelope) SavedSettings.json.a((w01) SavedSettingsEnvelope.Companion.serializer(), str)).settings;
            } catch (Throwable th2) {
                result = new g22(th2);
            }
            if (!(result instanceof g22)) {
                decoded = result;
            }
            settings = (SavedSettings) decoded;
        }
        return settings;
    }

    public final w01 serializer() {
        return md.a;
    }
}
