package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/** Compose's PersistentHashMap (library copy, not reached by the app). */
public class PersistentHashMap extends AbstractMap {
    public final TrieNode f;
    public final int g;

    public PersistentHashMap(TrieNode f, int g) {
        this.f = f;
        this.g = g;
    }

    @Override
    public Set entrySet() {
        throw new UnsupportedOperationException("library internals");
    }
}
