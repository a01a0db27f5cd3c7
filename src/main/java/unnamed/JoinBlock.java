package unnamed;

/** The merged library suspend lambdas that wait for a job (kind 11: await the deferred) (not reached by the app). */
public final class JoinBlock {
    public JoinBlock(JobSupport job, kotlin.coroutines.Continuation completion, byte kind) {
    }
}
