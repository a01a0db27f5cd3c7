/*
 * Bridges kotlinx's GeneratedSerializer to the code's own encoder: the library-facing serialize
 * wraps the Encoder in a StructureEncoder and forwards to the abstract overload, and type
 * parameter serializers use the library default.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx GeneratedSerializer as the code writes it: serialize takes the JSON encoder. */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object> {
    void serialize(StructureEncoder encoder, Object value);

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new StructureEncoder(encoder), value);
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
