/*
 * Adapts kotlinx's plugin-generated descriptor to the code's SerialDescriptorBase type and exposes
 * element registration under the code's own method name.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx PluginGeneratedSerialDescriptor: addSerialElement adds an element. */
public final class PluginSerialDescriptor extends PluginGeneratedSerialDescriptor implements SerialDescriptorBase {
    public PluginSerialDescriptor(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /**
     * Exposes the inherited protected addElement, passing the name and optional flag through
     * unchanged.
     */
    public final void addSerialElement(String name, boolean optional) {
        addElement(name, optional);
    }
}
