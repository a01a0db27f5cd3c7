package unnamed;

/** Compose's TouchBoundsExpansion under the code's name (library copy, not reached by the app). */
public final class TouchBoundsExpansion {
}
