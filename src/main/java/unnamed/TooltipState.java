package unnamed;

/** A handle whose a() dismisses what it shows (smallest declaration: the code only calls a()). */
public interface TooltipState {
    Object a();

    /** Compose Material internals (WorkerJob 0, not reached by the app). */
    default boolean b() { throw new UnsupportedOperationException(); }

    default Object c(Object priority) { throw new UnsupportedOperationException(); }
}
