package unnamed;

/** A semantics value of the merged library lambdas (not reached by the app). */
public final class PlaceholderValue {
}
