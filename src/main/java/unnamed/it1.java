package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/** Compose's PersistentHashMap under its obfuscated name (library copy, not reached by the app). */
public class it1 extends AbstractMap {
    public final ew2 f;
    public final int g;

    public it1(ew2 f, int g) {
        this.f = f;
        this.g = g;
    }

    @Override
    public Set entrySet() {
        throw new UnsupportedOperationException("library internals");
    }
}
