package unnamed;

/** Compose's ObserverModifierNode: M is onObservedReadsChanged (library copy, not reached by the app). */
public interface ObserverModifierNode {
    void onObservedReadsChanged();
}
