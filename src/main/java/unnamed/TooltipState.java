package unnamed;

/** A handle that dismisses what it shows (smallest declaration: the code only calls dismiss()). */
public interface TooltipState {
    Object dismiss();

    /** Compose Material internals (WorkerJob 0, not reached by the app). */
    default boolean isVisible() { throw new UnsupportedOperationException(); }

    default Object show(Object priority) { throw new UnsupportedOperationException(); }
}
