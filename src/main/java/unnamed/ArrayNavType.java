package unnamed;

/** NavType subclasses that NavTypeBase (library copy) builds (ArrayNavType, ValueNavType); the real navigation library does this work. */
public class ArrayNavType extends NavTypeBase {
    public ArrayNavType(byte kind, boolean nullable) {
        super(nullable);
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    @Override
    public void put(android.os.Bundle bundle, String key, Object value) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
