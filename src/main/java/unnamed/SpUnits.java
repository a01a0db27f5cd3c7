package unnamed;

/** The cached Outlined.Info icon. */
public final class SpUnits {
    public static ImageVector infoIcon;

    /** The packed TextUnit of value.sp. */
    public static long toSp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
