package unnamed;

/** Compose's PinnableContainer pin handle: pin and release (library copy, not reached by the app). */
public interface PinnedHandle {
    void pin();

    void release();
}
