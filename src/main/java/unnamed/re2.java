package unnamed;

/** androidx.collection's SimpleArrayMap under its obfuscated name (library copy, not reached by the app). */
public final class re2 {
    public re2(int capacity) {
    }
}
