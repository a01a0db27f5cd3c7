/*
 * Lets the code's serializers implement kotlinx KSerializer through its own adapters: deserialize
 * wraps the Decoder in a DecoderAdapter, serialize wraps the Encoder in a StructureEncoder, and
 * getDescriptor returns serialDescriptor, so implementers supply only the three abstract methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx KSerializer, implemented through deserializeFrom, serializeTo and serialDescriptor. */
public interface KSerializerBase extends KSerializer<Object> {
    Object deserializeFrom(DecoderAdapter decoder);

    void serializeTo(StructureEncoder encoder, Object value);

    SerialDescriptor serialDescriptor();

    @Override
    default Object deserialize(Decoder decoder) {
        return deserializeFrom(new DecoderAdapter(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serializeTo(new StructureEncoder(encoder), value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return serialDescriptor();
    }
}
