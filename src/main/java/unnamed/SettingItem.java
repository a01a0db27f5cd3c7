package unnamed;

/** Compose SemanticsPropertyKey as the merged library lambdas name it (not reached by the app). */
public final class SettingItem {
}
