/*
 * Wraps a kotlinx Decoder and forwards each call to it, returning the code's own wrapper types so
 * DtoSerializer.deserializeFrom can decode through CompositeDecoderAdapter.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** kotlinx Decoder: beginStructure, decodeInline and decodeLong. */
public final class DecoderAdapter {
    public final Decoder decoder;

    public DecoderAdapter(Decoder decoder) {
        this.decoder = decoder;
    }

    public final CompositeDecoderAdapter beginStructure(SerialDescriptor descriptor) {
        return new CompositeDecoderAdapter(decoder.beginStructure(descriptor));
    }

    /**
     * Returns a fresh adapter around the inline decoder and leaves this one unchanged.
     */
    public final DecoderAdapter decodeInline(SerialDescriptor descriptor) {
        return new DecoderAdapter(decoder.decodeInline(descriptor));
    }

    public final long decodeLong() {
        return decoder.decodeLong();
    }
}
