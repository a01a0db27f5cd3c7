package unnamed;

/** kotlinx-serialization's InlineClassDescriptor (library copy ULongSerializer, not reached by the app). */
public interface InlineClassDescriptor extends SerialDescriptorBase {
}
