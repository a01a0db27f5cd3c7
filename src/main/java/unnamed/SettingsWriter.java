package unnamed;

/** Compose SemanticsPropertyReceiver as the merged library lambdas name it (not reached by the app). */
public interface SettingsWriter {
    void put(SettingItem key, Object value);
}
