package unnamed;

/** A merged placement lambda; kind 27 is the empty Box's (library copy BoxMeasurePolicy, not reached by the app). */
public final class EmptyBoxPlacement {
    public EmptyBoxPlacement(byte kind) {
    }
}
