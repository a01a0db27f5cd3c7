package unnamed;

/** Compose AnimatedContentTransitionScope as the merged library lambdas name it (not reached by the app). */
public interface Flags {
}
