package unnamed;

/** kotlinx CoroutineDispatcher as the EventLoop copy names it (library copy, not reached by the app). */
public abstract class TaskDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
