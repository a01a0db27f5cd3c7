package unnamed;

/** NavType subclasses that tj1 (library copy) builds (rk, sk); the real navigation library does this work. */
public class rk extends tj1 {
    public rk(byte kind, boolean nullable) {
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
