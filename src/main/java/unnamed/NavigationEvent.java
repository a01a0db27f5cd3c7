package unnamed;

/** androidx back event as InProgressState (library copy) holds it; no members called. */
public final class NavigationEvent {
}
