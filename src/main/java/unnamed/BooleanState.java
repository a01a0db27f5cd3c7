package unnamed;

/** Compose's MutableState<Boolean> under the library copy SliderState's name (not reached by the app). */
public interface BooleanState {
}
