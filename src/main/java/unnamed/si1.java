package unnamed;

/** navigation's NavDestinationBuilder as ItemNode (library copy) extends it: a builds the destination, b instantiates it. */
public abstract class si1 {
    public si1(az navigator, String route) {
    }

    public ri1 a() {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    public ri1 b() {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
