package unnamed;

/** A merged lambda of the library copy SliderState (its drag callback; not reached by the app). */
public final class DragCallback {
    public DragCallback(SliderState state, byte kind) {
    }
}
