package unnamed;

/** kotlinx CompletableDeferredImpl as the merged library lambdas name it (not reached by the app). */
public final class kx extends ez0 {
    public kx(boolean active) {
    }
}
