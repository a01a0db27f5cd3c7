package unnamed;

/** Where a new tag goes: the pinned position, or null for the nearest standpoint. */
public final class PinnedItem {
    public final Object pinned;

    public PinnedItem(Object pinned) {
        this.pinned = pinned;
    }
}
