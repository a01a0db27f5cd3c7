package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx PluginGeneratedSerialDescriptor under its obfuscated name: l = addElement. */
public final class kv1 extends PluginGeneratedSerialDescriptor implements pa2 {
    public kv1(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void l(String name, boolean optional) {
        addElement(name, optional);
    }
}
