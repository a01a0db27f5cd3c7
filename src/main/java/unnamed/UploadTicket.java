package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/** Where and how to upload one media file by tus, as the server issues it (UploadMeta to TusUploader). */
public final class UploadTicket {
    public static final SerializerHolder Companion = new SerializerHolder(UploadTicketSerializer.INSTANCE);
    /** Child serializers by element index: the two string maps. */
    public static final Lazy[] serializers = {null, stringMap(), stringMap()};
    public final String endpoint;
    public final Map<String, String> headers;
    public final Map<String, String> metadata;

    /** Deserialization constructor: endpoint is required; absent maps are empty. */
    public UploadTicket(int seen, String endpoint, Map headers, Map metadata) {
        if ((seen & 1) == 0) CoroutineUtils.throwMissingFields(seen, 1, UploadTicketSerializer.INSTANCE.getDescriptor());
        this.endpoint = endpoint;
        this.headers = (seen & 2) == 0 ? kotlin.collections.MapsKt.emptyMap() : headers;
        this.metadata = (seen & 4) == 0 ? kotlin.collections.MapsKt.emptyMap() : metadata;
    }

    /** The tus creation URL, as TusUploader reads it. */
    public final String getUrl() {
        return endpoint;
    }

    private static Lazy stringMap() {
        return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE));
    }
}
