package unnamed;

/** Compose's persistent hash map TrieNode (library copy, not reached by the app). */
public class TrieNode {
    public static TrieNode EMPTY;

    public FlaggedValue put(int hash, int shift, Object key, Object value) {
        throw new UnsupportedOperationException("library internals");
    }
}
