/*
 * Lets a KSerializerBase serve as a kotlinx GeneratedSerializer: childSerializers reports the
 * implementer's elementSerializers array, and typeParametersSerializers falls back to the
 * library's default.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx GeneratedSerializer: elementSerializers are its childSerializers. */
public interface GeneratedSerializerBase extends KSerializerBase, GeneratedSerializer<Object> {
    KSerializerBase[] elementSerializers();

    @Override
    default KSerializer<?>[] childSerializers() {
        return elementSerializers();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
