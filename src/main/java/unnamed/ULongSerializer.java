package unnamed;

public final class ULongSerializer implements KSerializerBase {

    public static final ULongSerializer INSTANCE = new ULongSerializer();

    public static final InlineClassDescriptor descriptor = NavigationEventTransitionState.inlinePrimitiveDescriptor(LongSerializer.INSTANCE, "kotlin.ULong");

    /**
     * Writes the value's raw 64 bits as a long. a() reads them back the same way.
     */
    @Override
    public final void c(StructureEncoder encoder, Object obj) {
        long data = ((ULongValue) obj).f;
        encoder.i(descriptor).m(data);
    }

    @Override
    public final SerialDescriptorBase d() {
        return descriptor;
    }

    @Override
    public final Object a(DecoderAdapter decoder) {
        long data = decoder.t(descriptor).b();
        return new ULongValue(data);
    }
}
