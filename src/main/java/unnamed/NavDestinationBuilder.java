package unnamed;

/** navigation's NavDestinationBuilder as ItemNode (library copy) extends it: a builds the destination, b instantiates it. */
public abstract class NavDestinationBuilder {
    public NavDestinationBuilder(ComposeNavigator navigator, String route) {
    }

    public NavDestination a() {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public NavDestination b() {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
