package unnamed;

/** Compose ComposeUiNode as the merged library lambdas name it (not reached by the app). */
public interface ScopesHolder {
}
