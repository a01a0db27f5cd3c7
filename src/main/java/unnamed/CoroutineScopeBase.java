package unnamed;

/** CoroutineScope as the merged library lambdas name it (not reached by the app): coroutineContext (getCoroutineContext). */
public interface CoroutineScopeBase {
    MergedCoroutineContext getCoroutineContext();
}
