package unnamed;

/** Compose semantics setters as the merged library lambdas name them (not reached by the app). */
public final class SettingsUtil {
    public static SettingKey[] keys;

    public static void writeString(SettingsWriter writer, String value) {
        throw new UnsupportedOperationException();
    }

    public static void writeInt(SettingsWriter writer, int value) {
        throw new UnsupportedOperationException();
    }

    public static void initialize(SettingsWriter writer, int value) {
        throw new UnsupportedOperationException();
    }

    public static void flush(SettingsWriter writer) {
        throw new UnsupportedOperationException();
    }
}
