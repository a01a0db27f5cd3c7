package unnamed;

/** SettingsContentLambda's type name for the empty-slot marker. */
public final class EmptySentinel extends SlotMarker {
}
