package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A lazy layout as TaskRunner's copied body (kind 14) reads it, and its saveable state holder as TaggedFunction's
 * (28, default) builds it (not reached by the app).
 */
public class Layout {
    public int anchor;
    public final List<Object> store = new ArrayList<>();

    public Layout(Loader loader, Map restored, LoaderConfig config) {
    }

    public Object scrollBy(int delta) {
        throw new UnsupportedOperationException();
    }

    public int positionOf(Handle handle) {
        throw new UnsupportedOperationException();
    }
}
