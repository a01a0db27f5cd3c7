package unnamed;

/** A lazy layout as TaskRunner's copied body (kind 14) reads it (not reached by the app). */
public abstract class Layout {
    public int anchor;

    public abstract Object scrollBy(int delta);

    public abstract int positionOf(Handle handle);
}
