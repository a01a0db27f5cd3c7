package unnamed;

/** kotlinx StandaloneCoroutine as the merged library lambdas name it (not reached by the app). */
public final class wi2 extends u {
    public wi2(q30 context, boolean active) {
    }
}
