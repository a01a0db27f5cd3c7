package unnamed;

/** The cached Outlined.Sync icon. */
public final class IconCache {
    public static ImageVector sync;
}
