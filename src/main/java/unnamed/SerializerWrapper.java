/*
 * Adapts a kotlinx list serializer to the code's KSerializerBase interface. Each call unwraps the
 * adapter's decoder or encoder and hands it to the list serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The list serializer of an element serializer (kotlinx ListSerializer) as the code's KSerializerBase. */
public final class SerializerWrapper implements KSerializerBase {
    public final KSerializer list;

    public SerializerWrapper(KSerializer element) {
        // The element serializer is wrapped once here, so every call reuses one list serializer
        // and its descriptor.
        this.list = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public Object deserializeFrom(DecoderAdapter decoder) {
        return list.deserialize(decoder.decoder);
    }

    @Override
    public void serializeTo(StructureEncoder encoder, Object value) {
        // The adapter's encoder field is cast to kotlinx's Encoder before the list is written.
        list.serialize((kotlinx.serialization.encoding.Encoder) encoder.encoder, value);
    }

    @Override
    public SerialDescriptor serialDescriptor() {
        return list.getDescriptor();
    }
}
