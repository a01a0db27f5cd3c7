package unnamed;

import java.util.Map;

public final class ht1 extends it1 implements l00 {
    /**
     * Shared instance built on ew2.e with size 0.
     */
    public static final ht1 i = new ht1(ew2.e, 0);

    /**
     * Returns this when f.u reports no change. Otherwise it wraps the new node and grows the size
     * by one only when found.a is set.
     */
    public final ht1 b(wy1 key, mz2 value) {
        int hashCode = key.hashCode();
        vz found = f.u(hashCode, 0, key, value);
        if (found == null) {
            return this;
        }
        return new ht1((ew2) found.b, g + (found.a ? 1 : 0));
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key of another type is absent rather than a ClassCastException.
        if (!(key instanceof wy1)) {
            return false;
        }
        return super.containsKey((wy1) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof mz2)) {
            return false;
        }
        return super.containsValue((mz2) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof wy1)) {
            return null;
        }
        return (mz2) super.get((wy1) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof wy1)) {
            return defaultValue;
        }
        return (mz2) super.getOrDefault((wy1) key, (mz2) defaultValue);
    }

    public ht1(ew2 ew, int size) {
        super(ew, size);
    }
}
