package unnamed;

/** Compose Placeable.PlacementScope as the merged library lambdas name it (not reached by the app). */
public interface PlaceScope {
    /** PlacementScope.place(placeable, position) as the library copy StyleDefaults calls it. */
    static void place(PlaceScope scope, PlaceableItem placeable, long position) {
        throw new UnsupportedOperationException("library internals");
    }
}
