package unnamed;

/** The EventLoop copy's queue of unconfined tasks (an ArrayDeque; not reached by the app). */
public final class TaskDeque extends java.util.ArrayDeque<Object> {
}
