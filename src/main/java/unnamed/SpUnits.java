package unnamed;

/** The cached Outlined.Info icon. */
public final class SpUnits {
    public static ImageVector infoIcon;
}
