package unnamed;

/** Initial back-navigation info that NavigationEventHandler (library copy) is built with; no members called. */
public final class NavigationEventInfo {
}
