package unnamed;

/** kotlinx CompletableDeferredImpl as the merged library lambdas name it (not reached by the app). */
public final class CompletableDeferredImpl extends JobSupport {
    public CompletableDeferredImpl(boolean active) {
    }
}
