package unnamed;

/** CoroutineScope as the merged library lambdas name it (not reached by the app): l = coroutineContext. */
public interface CoroutineScopeBase {
    MergedCoroutineContext getCoroutineContext();
}
