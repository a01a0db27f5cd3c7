package unnamed;

/** kotlinx's DispatchedTask as the EventLoop copy names it (library copy, not reached by the app). */
public abstract class QueuedTask implements Runnable {
}
