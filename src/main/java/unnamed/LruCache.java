package unnamed;

/** androidx.collection's LruCache (get, put) (library copy, not reached by the app). */
public final class LruCache {
    public LruCache(int maxSize) {
    }

    public Object get(Object key) {
        throw new UnsupportedOperationException("library internals");
    }

    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("library internals");
    }
}
