package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

/** kotlinx GeneratedSerializer as the code writes it: serialize takes the JSON encoder under its obfuscated name. */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object> {
    void serialize(b encoder, Object value);

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new b(encoder), value);
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
