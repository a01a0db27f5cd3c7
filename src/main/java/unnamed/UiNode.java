package unnamed;

/** Compose LayoutNode as the merged library lambdas name it (not reached by the app). */
public class UiNode implements ScopesHolder {
    public boolean deactivated;
}
