package unnamed;

/** navigation's NavDestinationBuilder as ItemNode (library copy) extends it: build builds the destination, instantiateDestination makes it. */
public abstract class NavDestinationBuilder {
    public NavDestinationBuilder(ComposeNavigator navigator, String route) {
    }

    public NavDestination build() {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public NavDestination instantiateDestination() {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
