package unnamed;

/** A merged lambda; FocusRequesterNode's kind 16 reads the pinnable container into the holder (library copy, not reached by the app). */
public final class PinnableContainerReader implements Factory {
    public PinnableContainerReader(ObjectRefBox holder, Object owner, byte kind) {
    }

    @Override
    public Object run() {
        throw new UnsupportedOperationException("library internals");
    }
}
