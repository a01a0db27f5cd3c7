package unnamed;

/** A merged lambda of the library copy SliderState (its drag-finished callback; not reached by the app). */
public final class DragFinished {
    public DragFinished(SliderState state, byte kind) {
    }
}
