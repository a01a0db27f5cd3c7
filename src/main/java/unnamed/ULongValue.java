package unnamed;

/** kotlin.ULong boxed: f is the raw 64 bits (library copy ULongSerializer, not reached by the app). */
public final class ULongValue {
    public final long f;

    public ULongValue(long f) {
        this.f = f;
    }
}
