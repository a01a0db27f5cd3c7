package unnamed;

/** stringResource under the add-tag form's names, and the cached storage icon. */
public final class ComposeStrings {
    public static CardIcon storageIcon;

    public static String getString(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String getFormattedString(int id, Object[] args, Composer composer) {
        return StringResources.stringResourceWithArgs(id, args, composer);
    }
}
