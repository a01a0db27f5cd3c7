package unnamed;

/** kotlin.ULong boxed: data is the raw 64 bits (library copy ULongSerializer, not reached by the app). */
public final class ULongValue {
    public final long data;

    public ULongValue(long f) {
        this.data = f;
    }
}
