package unnamed;

/** The cached Outlined.BatteryChargingFull icon. */
public final class BatteryIcons {
    public static ImageVector batteryCharging;
}
