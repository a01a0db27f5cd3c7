package unnamed;

/** A cancellable task of the merged library lambdas (not reached by the app). */
public interface Scheduled {
}
