package unnamed;

/** Compose's ObserverModifierNode under its obfuscated name: M is onObservedReadsChanged (library copy, not reached by the app). */
public interface lm1 {
    void M();
}
