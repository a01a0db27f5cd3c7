package unnamed;

/** NavType subclass that tj1 (library copy) builds; the real navigation library does this work. */
public final class sk extends tj1 {
    public sk(byte kind, boolean nullable) {
        super(nullable);
    }

    @Override
    public String b() {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }

    @Override
    public void e(android.os.Bundle bundle, String key, Object value) {
        throw new UnsupportedOperationException("library internals: the real library does this");
    }
}
