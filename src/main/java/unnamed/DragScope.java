package unnamed;

/** The drag argument of the library copy SliderState's drag (not reached by the app). */
public interface DragScope {
}
