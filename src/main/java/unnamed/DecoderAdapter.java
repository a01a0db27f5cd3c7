package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** kotlinx Decoder: A beginStructure, t decodeInline, b decodeLong. */
public final class DecoderAdapter {
    public final Decoder decoder;

    public DecoderAdapter(Decoder decoder) {
        this.decoder = decoder;
    }

    public final CompositeDecoderAdapter A(SerialDescriptor descriptor) {
        return new CompositeDecoderAdapter(decoder.beginStructure(descriptor));
    }

    public final DecoderAdapter t(SerialDescriptor descriptor) {
        return new DecoderAdapter(decoder.decodeInline(descriptor));
    }

    public final long b() {
        return decoder.decodeLong();
    }
}
