/*
 * Wraps a kotlinx.serialization CompositeDecoder and forwards three calls to it unchanged, in the
 * order a caller must make them: decodeElementIndex in a loop, decodeSerializableElement for each
 * index it returns, then endStructure once.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** kotlinx CompositeDecoder: decodeElementIndex, decodeSerializableElement and endStructure. */
public final class CompositeDecoderAdapter {
    public final CompositeDecoder decoder;

    public CompositeDecoderAdapter(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Returns CompositeDecoder.DECODE_DONE (-1) once no elements remain, which ends the loop.
     */
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public final Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
