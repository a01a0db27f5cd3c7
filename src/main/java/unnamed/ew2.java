package unnamed;

/** Compose's persistent hash map TrieNode under its obfuscated name (library copy, not reached by the app). */
public class ew2 {
    public static ew2 e;

    public vz u(int hash, int shift, Object key, Object value) {
        throw new UnsupportedOperationException("library internals");
    }
}
