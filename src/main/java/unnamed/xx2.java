package unnamed;

/** kotlin.ULong boxed, under its obfuscated name: f is the raw 64 bits (library copy ULongSerializer, not reached by the app). */
public final class xx2 {
    public final long f;

    public xx2(long f) {
        this.f = f;
    }
}
