package unnamed;

/** SettingsScreenContent's name for the empty-slot marker. */
public final class SlotMarkers {
    public static final SlotMarker empty = EmptyMarker.value;
}
