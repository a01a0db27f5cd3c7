/*
 * Converts UploadTicket objects to and from kotlinx.serialization structures with three elements:
 * a required endpoint string and optional headers and metadata maps. Decoding reads elements in
 * whatever order the decoder reports and records which ones appeared in a bit mask passed to the
 * constructor. Encoding always writes the endpoint but skips a map equal to the empty map unless
 * the format asks for defaults. Both map serializers come from the lazy array on UploadTicket.
 */
package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UploadTicketSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, assigned in the static block before the descriptor that refers to it
     * is built.
     */
    public static final UploadTicketSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UploadTicketSerializer serializer = new UploadTicketSerializer();
        INSTANCE = serializer;
        // Elements are numbered in the order they are added: endpoint 0, headers 1, metadata 2.
        // The true flag marks headers and metadata as optional, so input may omit them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravebex.capture.sync.UploadTicket", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("endpoint", false);
        pluginGeneratedSerialDescriptor.addElement("headers", true);
        pluginGeneratedSerialDescriptor.addElement("metadata", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Entries 1 and 2 of this lazy array supply the map serializers; entry 0 is not read.
        Lazy[] serializers = UploadTicket.serializers;
        String endpoint = null;
        boolean reading = true;
        // Bit mask of the elements that were present in the input.
        int seenMask = 0;
        Map headers = null;
        Map metadata = null;
        while (reading) {
            // decodeElementIndex returns -1 once the structure is finished; the other indices may
            // arrive in any order.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                endpoint = composite.decodeStringElement(desc, 0);
                // Each element sets its own bit; input with only endpoint and metadata gives mask
                // 1 | 4 = 5, which the constructor receives along with the values.
                seenMask |= 1;
            } else if (index == 1) {
                // The previous value is passed back, so a repeated element is decoded against what
                // was already read.
                headers = (Map) composite.decodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), headers);
                seenMask |= 2;
            } else if (index != 2) {
                // Any index other than 0, 1 or 2 is reported as unknown through DecodingErrors.
                DecodingErrors.throwUnknownIndex(index);
                return null;
            } else {
                metadata = (Map) composite.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), metadata);
                seenMask |= 4;
            }
        }
        // endStructure is called after the last element, before the ticket is built.
        composite.endStructure(desc);
        return new UploadTicket(seenMask, endpoint, headers, metadata);
    }

    /**
     * The endpoint is always written; each map is written when the format asks for defaults or
     * when it differs from the empty map, so empty headers with defaults off are left out.
     */
    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        UploadTicket ticket = (UploadTicket) value;
        SerialDescriptor desc = descriptor;
        StructureEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = UploadTicket.serializers;
        String endpoint = ticket.endpoint;
        Map metadata = ticket.metadata;
        Map headers = ticket.headers;
        composite.encodeStringElement(desc, 0, endpoint);
        boolean encodeDefaults = composite.shouldEncodeElementDefault(desc);
        Map empty = kotlin.collections.MapsKt.emptyMap();
        if (encodeDefaults || !Intrinsics.areEqual(headers, empty)) {
            composite.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), headers);
        }
        if (composite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(metadata, empty)) {
            composite.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), metadata);
        }
        composite.endStructure(desc);
    }

    /**
     * Serializers follow element index order: a plain string serializer for the endpoint, then the
     * two map serializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = UploadTicket.serializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
    }
}
