package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.b;

/** The list serializer of an element serializer (kotlinx ListSerializer) as the code's w01. */
public final class SerializerWrapper implements w01 {
    public final KSerializer list;

    public SerializerWrapper(KSerializer element) {
        this.list = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public Object a(f50 decoder) {
        return list.deserialize(decoder.decoder);
    }

    @Override
    public void c(b encoder, Object value) {
        list.serialize((kotlinx.serialization.encoding.Encoder) encoder.encoder, value);
    }

    @Override
    public SerialDescriptor d() {
        return list.getDescriptor();
    }
}
