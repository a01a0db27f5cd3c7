package unnamed;

/** Compose ComposedModifier as the merged library lambdas name it (not reached by the app). */
public interface ElementGroup extends ValueElement {
}
