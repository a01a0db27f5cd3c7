package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx SerialDescriptor. */
public interface SerialDescriptorBase extends SerialDescriptor {
}
