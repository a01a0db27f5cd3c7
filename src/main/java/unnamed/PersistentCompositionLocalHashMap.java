/*
 * Immutable map from CompositionLocal keys to LocalValueHolder values, held as a hash-trie root
 * plus an entry count. putValue returns a new map around the updated trie and leaves this one
 * unchanged. The lookup overrides turn away keys and values of other types before they reach the
 * trie.
 */
package unnamed;


public final class PersistentCompositionLocalHashMap extends PersistentHashMap implements PersistentCompositionLocalMap {
    /**
     * Shared instance built on TrieNode.EMPTY with size 0.
     */
    public static final PersistentCompositionLocalHashMap EMPTY = new PersistentCompositionLocalHashMap(TrieNode.EMPTY, 0);

    /**
     * Returns this when node.put reports no change. Otherwise it wraps the new node and grows the size
     * by one only when found.flag is set.
     */
    public final PersistentCompositionLocalHashMap putValue(CompositionLocal key, LocalValueHolder value) {
        int hashCode = key.hashCode();
        // Example: adding a new key to a map of size 3 gives size 4, while replacing an existing
        // key's value gives a new trie with size 3.
        FlaggedValue found = node.put(hashCode, 0, key, value);
        if (found == null) {
            return this;
        }
        return new PersistentCompositionLocalHashMap((TrieNode) found.value, size + (found.flag ? 1 : 0));
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key that is not a CompositionLocal can never be stored, so it answers false without a
        // trie search.
        if (!(key instanceof CompositionLocal)) {
            return false;
        }
        return super.containsKey((CompositionLocal) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof LocalValueHolder)) {
            return false;
        }
        return super.containsValue((LocalValueHolder) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof CompositionLocal)) {
            return null;
        }
        return (LocalValueHolder) super.get((CompositionLocal) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof CompositionLocal)) {
            return defaultValue;
        }
        // For a CompositionLocal key the default is cast to LocalValueHolder, so a non-null
        // default of another type throws ClassCastException.
        return (LocalValueHolder) super.getOrDefault((CompositionLocal) key, (LocalValueHolder) defaultValue);
    }

    public PersistentCompositionLocalHashMap(TrieNode node, int size) {
        super(node, size);
    }
}
