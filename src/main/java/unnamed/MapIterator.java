package unnamed;

import java.util.Iterator;

/** kotlin's MapBuilder key/entry iterator under the code's name (library copy MapView, not reached by the app). */
public final class MapIterator implements Iterator<Object> {
    public MapIterator(ArrayHashMap map, byte mode) {
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException("library internals");
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException("library internals");
    }
}
