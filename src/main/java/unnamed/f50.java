package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** kotlinx Decoder under its obfuscated name: A beginStructure, t decodeInline, b decodeLong. */
public final class f50 {
    public final Decoder decoder;

    public f50(Decoder decoder) {
        this.decoder = decoder;
    }

    public final b00 A(SerialDescriptor descriptor) {
        return new b00(decoder.beginStructure(descriptor));
    }

    public final f50 t(SerialDescriptor descriptor) {
        return new f50(decoder.decodeInline(descriptor));
    }

    public final long b() {
        return decoder.decodeLong();
    }
}
