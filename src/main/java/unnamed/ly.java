package unnamed;

/** A composition-local default under its obfuscated name (library copy, not reached by the app). */
public final class ly {
    public final byte kind;

    public ly(byte kind) {
        this.kind = kind;
    }
}
