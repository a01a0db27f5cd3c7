package unnamed;

/** The cached Outlined.Folder icon of the folder list. */
public final class OutlinedIcons {
    public static CardIcon folder;
}
