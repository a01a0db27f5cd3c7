package unnamed;

/** ComposeNavigator.Destination as ItemNode (library copy) builds it from its navigator and content. */
public final class zy extends ri1 {
    public zy(az navigator, hy content) {
    }
}
