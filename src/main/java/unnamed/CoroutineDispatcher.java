package unnamed;

/** kotlinx CoroutineDispatcher as the code's locals name it: they only read DefaultDispatcherHolder.DEFAULT for its class initialisation. */
public abstract class CoroutineDispatcher {
}
