package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The JSON encoder (an Encoder and, inside a structure, a CompositeEncoder)
 * as the generated serializers call it: the structure, its string, nullable and serializable
 * elements, the boolean element (encodeElement, then encodeBoolean), inline values and longs.
 */
public final class StructureEncoder {
    public final Object encoder;
    private SerialDescriptor elementDescriptor;
    private int elementIndex;

    public StructureEncoder(Object encoder) {
        this.encoder = encoder;
    }

    public final StructureEncoder beginStructure(SerialDescriptor descriptor) {
        return new StructureEncoder(((Encoder) encoder).beginStructure(descriptor));
    }

    public final void endStructure(SerialDescriptor descriptor) {
        ((CompositeEncoder) encoder).endStructure(descriptor);
    }

    public final void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        ((CompositeEncoder) encoder).encodeStringElement(descriptor, index, value);
    }

    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        ((CompositeEncoder) encoder).encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        ((CompositeEncoder) encoder).encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** The JSON encoders answer this from the configuration alone, whatever the index. */
    public final boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return ((CompositeEncoder) encoder).shouldEncodeElementDefault(descriptor, 0);
    }

    public final void encodeElement(SerialDescriptor descriptor, int index) {
        this.elementDescriptor = descriptor;
        this.elementIndex = index;
    }

    public final void encodeBoolean(boolean value) {
        ((CompositeEncoder) encoder).encodeBooleanElement(elementDescriptor, elementIndex, value);
    }

    public final StructureEncoder encodeInline(SerialDescriptor descriptor) {
        return new StructureEncoder(((Encoder) encoder).encodeInline(descriptor));
    }

    public final void encodeLong(long value) {
        ((Encoder) encoder).encodeLong(value);
    }
}
