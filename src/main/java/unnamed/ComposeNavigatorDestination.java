package unnamed;

/** ComposeNavigator.Destination as ItemNode (library copy) builds it from its navigator and content. */
public final class ComposeNavigatorDestination extends NavDestination {
    public ComposeNavigatorDestination(ComposeNavigator navigator, LibraryComposableLambda content) {
    }
}
