package unnamed;

/** Compose's MutableState as ValueAnimationState (library copy) reads it. */
public interface SnapshotMutableState {
    Object getValue();
}
