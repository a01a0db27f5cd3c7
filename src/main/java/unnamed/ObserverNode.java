package unnamed;

/** The node interface whose members AttachableNodeHolder implements: its inner node and the density-resolved value (library copy, not reached by the app). */
public interface ObserverNode {
    Node getNode();

    long computeSize(androidx.compose.ui.unit.Density density);

    Object resolveCached(androidx.compose.ui.unit.Density density);
}
