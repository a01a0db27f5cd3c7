package unnamed;

/** kotlinx CompletedExceptionally as the merged library lambdas name it (not reached by the app). */
public class CompletedExceptionally {
    public Throwable cause;
}
