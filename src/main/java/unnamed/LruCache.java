package unnamed;

/** androidx.collection's LruCache (get c, put d) (library copy, not reached by the app). */
public final class LruCache {
    public LruCache(int maxSize) {
    }

    public Object c(Object key) {
        throw new UnsupportedOperationException("library internals");
    }

    public Object d(Object key, Object value) {
        throw new UnsupportedOperationException("library internals");
    }
}
