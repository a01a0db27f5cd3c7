package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx KSerializer: a deserialize, c serialize, d descriptor. */
public interface KSerializerBase extends KSerializer<Object> {
    Object a(DecoderAdapter decoder);

    void c(StructureEncoder encoder, Object value);

    SerialDescriptor d();

    @Override
    default Object deserialize(Decoder decoder) {
        return a(new DecoderAdapter(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        c(new StructureEncoder(encoder), value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }
}
