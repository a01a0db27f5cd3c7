package unnamed;

/** kotlinx StandaloneCoroutine as the merged library lambdas name it (not reached by the app). */
public final class StandaloneCoroutine extends AbstractCoroutine {
    public StandaloneCoroutine(MergedCoroutineContext context, boolean active) {
    }
}
