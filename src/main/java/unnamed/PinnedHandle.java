package unnamed;

/** Compose's PinnableContainer pin handle: a pins, b releases (library copy, not reached by the app). */
public interface PinnedHandle {
    void pin();

    void release();
}
