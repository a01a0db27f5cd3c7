package unnamed;

/** A merged placement lambda under its obfuscated name; kind 27 is the empty Box's (library copy BoxMeasurePolicy, not reached by the app). */
public final class s0 {
    public s0(byte kind) {
    }
}
