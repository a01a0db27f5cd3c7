package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

/** kotlinx KSerializer under its obfuscated name: a deserialize, c serialize, d descriptor. */
public interface w01 extends KSerializer<Object> {
    Object a(f50 decoder);

    void c(b encoder, Object value);

    SerialDescriptor d();

    @Override
    default Object deserialize(Decoder decoder) {
        return a(new f50(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        c(new b(encoder), value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }
}
