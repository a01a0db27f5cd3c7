package unnamed;

/** Compose's MutatorMutex under the library copy SliderState's name (not reached by the app). */
public final class DragLock {
}
