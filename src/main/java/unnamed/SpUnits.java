package unnamed;

/** The cached Outlined.Info icon. */
public final class SpUnits {
    public static ImageVector infoIcon;

    /** The packed TextUnit of value.sp. */
    public static long toSp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** value.sp as TextUnits packs its default size. */
    public static long pack(int value) {
        return toSp(value);
    }

    /** TextUnit's checkArithmetic: an unspecified unit has no arithmetic. */
    public static void check(long packed) {
        if ((packed & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** TextUnit's pack(unitType, value). */
    public static long packFloat(float value, long unitType) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }
}
