package unnamed;

/** Compose SemanticsProperties keys as the merged library lambdas name them (not reached by the app). */
public final class SettingConstants {
    public static SettingItem stringItem, floatItem, placeholderItem;
}
