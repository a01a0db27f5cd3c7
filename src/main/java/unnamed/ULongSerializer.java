/*
 * Serializes an unsigned 64-bit value as an inline class named kotlin.ULong, on top of the long
 * serializer. Encoding writes the raw bits of ULongValue.data, and decoding wraps the long back
 * up. Values above Long.MAX_VALUE therefore travel as negative longs; the largest unsigned value
 * travels as -1.
 */
package unnamed;

public final class ULongSerializer implements KSerializerBase {

    public static final ULongSerializer INSTANCE = new ULongSerializer();

    public static final InlineClassDescriptor descriptor = NavigationEventTransitionState.inlinePrimitiveDescriptor(LongSerializer.INSTANCE, "kotlin.ULong");

    /**
     * Writes the value's raw 64 bits as a long. deserializeFrom() reads them back the same way.
     */
    @Override
    public final void serializeTo(StructureEncoder encoder, Object obj) {
        long data = ((ULongValue) obj).data;
        encoder.encodeInline(descriptor).encodeLong(data);
    }

    @Override
    public final SerialDescriptorBase serialDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserializeFrom(DecoderAdapter decoder) {
        // Uses the same descriptor as encoding, so both directions agree on the inline wrapper.
        long data = decoder.decodeInline(descriptor).decodeLong();
        return new ULongValue(data);
    }
}
