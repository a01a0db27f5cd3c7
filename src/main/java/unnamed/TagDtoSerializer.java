/*
 * Serializes tag records, held as AnnotationItem objects, using a ten-element descriptor.
 * deserialize reads elements in whatever order the decoder reports them, records each index it
 * sees as a bit in a mask, and passes the mask with the values to the AnnotationItem constructor.
 * serialize always writes id, type, title and hasMedia; it writes the six nullable elements only
 * when they are non-null or when the encoder asks for defaults. childSerializers lists one
 * serializer per element, in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TagDtoSerializer implements GeneratedSerializer {
    public static final TagDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TagDtoSerializer serializer = new TagDtoSerializer();
        INSTANCE = serializer;
        // The last argument is the element count. The addElement calls below must stay in the same
        // order as the indices used in deserialize, serialize and childSerializers.
        PluginGeneratedSerialDescriptor kv = new PluginGeneratedSerialDescriptor("com.bravebex.capture.sync.TagDto", serializer, 10);
        kv.addElement("id", false);
        kv.addElement("type", false);
        kv.addElement("title", false);
        // The true flag marks text, url, standpointId, segmentId, ar and space as optional; id,
        // type, title and hasMedia are required.
        kv.addElement("text", true);
        kv.addElement("url", true);
        kv.addElement("standpointId", true);
        kv.addElement("segmentId", true);
        kv.addElement("ar", true);
        kv.addElement("space", true);
        kv.addElement("hasMedia", false);
        descriptor = kv;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // Bit n is set when element n is decoded. For input that holds only id, type, title and
        // hasMedia, the mask ends up 1 | 2 | 4 | 512 = 519.
        int mask = 0;
        boolean reading = true;
        String id = null;
        String type = null;
        String title = null;
        String text = null;
        String url = null;
        String standpointId = null;
        String segmentId = null;
        Vector3 ar = null;
        Vector3 space = null;
        boolean hasMedia = false;
        while (reading) {
            // decodeElementIndex returns -1 when the structure has no more elements, and that ends
            // the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = beginStructure.decodeStringElement(desc, 0);
                    mask |= 1;
                    continue;
                case 1:
                    type = beginStructure.decodeStringElement(desc, 1);
                    mask |= 2;
                    continue;
                case 2:
                    title = beginStructure.decodeStringElement(desc, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // The current value is passed in as previousValue, as the decoder API expects
                    // for repeated elements.
                    text = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, text);
                    mask |= 8;
                    continue;
                case 4:
                    url = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, url);
                    mask |= 16;
                    continue;
                case 5:
                    standpointId = (String) beginStructure.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, standpointId);
                    mask |= 32;
                    continue;
                case 6:
                    segmentId = (String) beginStructure.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, segmentId);
                    mask |= 64;
                    continue;
                case 7:
                    ar = (Vector3) beginStructure.decodeNullableSerializableElement(desc, 7, Vector3Serializer.INSTANCE, ar);
                    mask |= 128;
                    continue;
                case 8:
                    space = (Vector3) beginStructure.decodeNullableSerializableElement(desc, 8, Vector3Serializer.INSTANCE, space);
                    mask |= 256;
                    continue;
                case 9:
                    hasMedia = beginStructure.decodeBooleanElement(desc, 9);
                    mask |= 512;
                    continue;
                default:
                    // An index outside 0 to 9 goes to throwUnknownIndex.
                    DecodingErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // endStructure runs only after the loop ends by reading -1.
        beginStructure.endStructure(desc);
        // Elements that never appeared stay null, or false in the case of hasMedia; only the mask
        // records which elements were actually read.
        return new AnnotationItem(mask, id, type, title, text, url, standpointId, segmentId, ar, space, hasMedia);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each optional string element and each of the two Vector3 elements gets a nullable
        // wrapper. The array order must match descriptor indices 0 to 9.
        KSerializer nullableText = ObjectsKt.nullable(stringSerializer);
        KSerializer nullableUrl = ObjectsKt.nullable(stringSerializer);
        KSerializer nullableStandpointId = ObjectsKt.nullable(stringSerializer);
        KSerializer nullableSegmentId = ObjectsKt.nullable(stringSerializer);
        Vector3Serializer vectorSerializer = Vector3Serializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullableText, nullableUrl, nullableStandpointId, nullableSegmentId, ObjectsKt.nullable(vectorSerializer), ObjectsKt.nullable(vectorSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object obj) {
        AnnotationItem annotationItem = (AnnotationItem) obj;
        SerialDescriptor kv = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(kv);
        String id = annotationItem.id;
        Vector3 space = annotationItem.space;
        Vector3 ar = annotationItem.ar;
        String segmentId = annotationItem.segmentId;
        String standpointId = annotationItem.standpointId;
        String url = annotationItem.url;
        String text = annotationItem.text;
        // The three required strings are written unconditionally at indices 0 to 2.
        beginStructure.encodeStringElement(kv, 0, id);
        beginStructure.encodeStringElement(kv, 1, annotationItem.type);
        beginStructure.encodeStringElement(kv, 2, annotationItem.title);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // A nullable element is written when it is non-null or when shouldEncodeElementDefault(kv) is true. Otherwise it is
        // left out of the output.
        if (beginStructure.shouldEncodeElementDefault(kv) || text != null) {
            beginStructure.encodeNullableSerializableElement(kv, 3, stringSerializer, text);
        }
        if (beginStructure.shouldEncodeElementDefault(kv) || url != null) {
            beginStructure.encodeNullableSerializableElement(kv, 4, stringSerializer, url);
        }
        if (beginStructure.shouldEncodeElementDefault(kv) || standpointId != null) {
            beginStructure.encodeNullableSerializableElement(kv, 5, stringSerializer, standpointId);
        }
        if (beginStructure.shouldEncodeElementDefault(kv) || segmentId != null) {
            beginStructure.encodeNullableSerializableElement(kv, 6, stringSerializer, segmentId);
        }
        // For example, an item whose ar is null is written without element 7, unless
        // shouldEncodeElementDefault returns true, in which case an explicit null is written.
        if (beginStructure.shouldEncodeElementDefault(kv) || ar != null) {
            beginStructure.encodeNullableSerializableElement(kv, 7, Vector3Serializer.INSTANCE, ar);
        }
        if (beginStructure.shouldEncodeElementDefault(kv) || space != null) {
            beginStructure.encodeNullableSerializableElement(kv, 8, Vector3Serializer.INSTANCE, space);
        }
        boolean hasMedia = annotationItem.hasMedia;
        // hasMedia is written with encodeElement followed by encodeBoolean, not a single element
        // call, and it is never skipped.
        beginStructure.encodeElement(kv, 9);
        beginStructure.encodeBoolean(hasMedia);
        beginStructure.endStructure(kv);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Every call and both directions share the same descriptor instance.
        return descriptor;
    }
}
