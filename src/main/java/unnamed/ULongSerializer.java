package unnamed;

public final class ULongSerializer implements w01 {

    public static final ULongSerializer INSTANCE = new ULongSerializer();

    public static final hv0 descriptor = tj0.b(ia1.a, "kotlin.ULong");

    /**
     * Writes the value's raw 64 bits as a long. a() reads them back the same way.
     */
    @Override
    public final void c(kotlinx.serialization.json.internal.b encoder, Object obj) {
        long data = ((xx2) obj).f;
        encoder.i(descriptor).m(data);
    }

    @Override
    public final pa2 d() {
        return descriptor;
    }

    @Override
    public final Object a(f50 decoder) {
        long data = decoder.t(descriptor).b();
        return new xx2(data);
    }
}
