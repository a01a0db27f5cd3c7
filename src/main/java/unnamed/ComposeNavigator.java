package unnamed;

/** navigation-compose's ComposeNavigator as ItemNode (library copy) names it; no members called. */
public final class ComposeNavigator {
}
