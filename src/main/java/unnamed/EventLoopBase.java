/*
 * Base for an event loop that counts its users in one long: a true flag moves the count by 2^32
 * and false moves it by 1. A lazily created TaskDeque holds dispatched tasks in FIFO order for
 * runNextTask. A false increment sets shutdownRequested. decrementUseCount calls shutdown once the
 * count reaches zero or below while that flag is set.
 */
package unnamed;

public abstract class EventLoopBase extends TaskDispatcher {
  public static final int DEFAULT_FLAGS = 0;
  public long refCount;
  public boolean shutdownRequested;
  public TaskDeque taskQueue;

  public final void decrementUseCount(boolean z) {
    this.refCount -= z ? 4294967296L : 1L;
    if (this.refCount > 0 || !this.shutdownRequested) {
      return;
    }
    shutdown();
  }

  public final void dispatch(QueuedTask task) {
    TaskDeque taskDeque = this.taskQueue;
    if (taskDeque == null) {
      taskDeque = new TaskDeque();
      this.taskQueue = taskDeque;
    }
    taskDeque.addLast(task);
  }

  public final void incrementUseCount(boolean z) {
    this.refCount = (z ? 4294967296L : 1L) + this.refCount;
    if (!z) {
      this.shutdownRequested = true;
    }
  }

  public abstract long processNext();

  public final boolean runNextTask() {
    TaskDeque taskDeque = this.taskQueue;
    if (taskDeque != null) {
      QueuedTask task = null;
      // An empty or never-created queue gives no task, so the method returns false without running
      // anything.
      if (!taskDeque.isEmpty()) {
        task = (QueuedTask) taskDeque.removeFirst();
      }
      if (task != null) {
        task.run();
        return true;
      }
    }
    return false;
  }

  public abstract void shutdown();
}
