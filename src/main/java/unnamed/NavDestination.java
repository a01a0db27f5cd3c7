package unnamed;

/** navigation's NavDestination as ItemNode (library copy) returns it; no members called. */
public class NavDestination {
}
