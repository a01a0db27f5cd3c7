package unnamed;

/** The merged library suspend lambdas that wait for a job (kind 11: await the deferred) (not reached by the app). */
public final class JoinBlock {
    public JoinBlock(ez0 job, kotlin.coroutines.Continuation completion, byte kind) {
    }
}
