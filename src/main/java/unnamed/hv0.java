package unnamed;

/** kotlinx-serialization's InlineClassDescriptor under its obfuscated name (library copy ULongSerializer, not reached by the app). */
public interface hv0 extends pa2 {
}
