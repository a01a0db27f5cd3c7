package unnamed;

/** A composition-local default under its obfuscated name (library copy, not reached by the app). */
public final class ly {
    public ly(byte kind) {
    }
}
