package unnamed;

/** A merged lambda under the code's name; PathContent's kind 0 makes its path measure (library copy, not reached by the app). */
public final class PathHolder implements Factory {
    public PathHolder(byte kind) {
    }

    @Override
    public Object run() {
        throw new UnsupportedOperationException("library internals");
    }
}
