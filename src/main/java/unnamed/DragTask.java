package unnamed;

/** The suspend block of the library copy SliderState's drag (not reached by the app). */
public final class DragTask {
    public DragTask(SliderState state, DragScope dragScope, Object completion, byte kind) {
    }
}
