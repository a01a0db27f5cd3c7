package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The JSON encoder (an Encoder and, inside a structure, a CompositeEncoder)
 * as the generated serializers call it: a beginStructure, v endStructure, u/p/q the string,
 * nullable and serializable elements, w shouldEncodeElementDefault, g then b the boolean element,
 * i encodeInline, m encodeLong.
 */
public final class StructureEncoder {
    public final Object encoder;
    private SerialDescriptor elementDescriptor;
    private int elementIndex;

    public StructureEncoder(Object encoder) {
        this.encoder = encoder;
    }

    public final StructureEncoder a(SerialDescriptor descriptor) {
        return new StructureEncoder(((Encoder) encoder).beginStructure(descriptor));
    }

    public final void v(SerialDescriptor descriptor) {
        ((CompositeEncoder) encoder).endStructure(descriptor);
    }

    public final void u(SerialDescriptor descriptor, int index, String value) {
        ((CompositeEncoder) encoder).encodeStringElement(descriptor, index, value);
    }

    public final void p(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        ((CompositeEncoder) encoder).encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void q(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        ((CompositeEncoder) encoder).encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** The JSON encoders answer this from the configuration alone, whatever the index. */
    public final boolean w(SerialDescriptor descriptor) {
        return ((CompositeEncoder) encoder).shouldEncodeElementDefault(descriptor, 0);
    }

    public final void g(SerialDescriptor descriptor, int index) {
        this.elementDescriptor = descriptor;
        this.elementIndex = index;
    }

    public final void b(boolean value) {
        ((CompositeEncoder) encoder).encodeBooleanElement(elementDescriptor, elementIndex, value);
    }

    public final StructureEncoder i(SerialDescriptor descriptor) {
        return new StructureEncoder(((Encoder) encoder).encodeInline(descriptor));
    }

    public final void m(long value) {
        ((Encoder) encoder).encodeLong(value);
    }
}
