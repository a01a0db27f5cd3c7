package unnamed;

/** androidx.collection's SimpleArrayMap (library copy, not reached by the app). */
public final class SimpleArrayMap {
    public SimpleArrayMap(int capacity) {
    }
}
