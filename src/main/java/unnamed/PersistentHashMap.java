package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/** Compose's PersistentHashMap (library copy, not reached by the app). */
public class PersistentHashMap extends AbstractMap {
    public final TrieNode node;
    public final int size;

    public PersistentHashMap(TrieNode f, int g) {
        this.node = f;
        this.size = g;
    }

    @Override
    public Set entrySet() {
        throw new UnsupportedOperationException("library internals");
    }
}
