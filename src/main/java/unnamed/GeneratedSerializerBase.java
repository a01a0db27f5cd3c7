package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx GeneratedSerializer: b = childSerializers. */
public interface GeneratedSerializerBase extends KSerializerBase, GeneratedSerializer<Object> {
    KSerializerBase[] b();

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
