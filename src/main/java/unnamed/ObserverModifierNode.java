package unnamed;

/** Compose's ObserverModifierNode and its onObservedReadsChanged (library copy, not reached by the app). */
public interface ObserverModifierNode {
    void onObservedReadsChanged();
}
