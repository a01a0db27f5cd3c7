package unnamed;

/** Compose Placeable.PlacementScope as the merged library lambdas name it (not reached by the app). */
public interface PlaceScope {
}
