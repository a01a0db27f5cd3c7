package unnamed;

/** A CoroutineContext key of the merged library code (kind picks the element type). */
public final class ok2 implements p30 {
    public ok2(byte kind, boolean unused) {
    }
}
