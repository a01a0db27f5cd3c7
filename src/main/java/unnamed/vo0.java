package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx GeneratedSerializer under its obfuscated name: b = childSerializers. */
public interface vo0 extends w01, GeneratedSerializer<Object> {
    w01[] b();

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
