package unnamed;

/** A merged lambda under its obfuscated name; FocusRequesterNode's kind 16 reads the pinnable container into the holder (library copy, not reached by the app). */
public final class x4 implements Factory {
    public x4(u02 holder, Object owner, byte kind) {
    }

    @Override
    public Object run() {
        throw new UnsupportedOperationException("library internals");
    }
}
