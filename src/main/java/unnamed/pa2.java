package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx SerialDescriptor under its obfuscated name. */
public interface pa2 extends SerialDescriptor {
}
