/*
 * Decodes and encodes the manifest PUT result through a DtoSerializer whose create and values map
 * positions 0, 1 and 2 to sessionId, revision and missing.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** What the server holds of a session after a manifest PUT: its revision and the media paths it still lacks. */
public final class ManifestSyncResult {
    /**
     * The names, the element serializers, create's indices and values' array share one order, so
     * reordering one means reordering all; mask 0 matches having no optional field.
     */
    public static final DtoSerializer SERIALIZER = new DtoSerializer("com.bravebex.capture.sync.ManifestSyncResult", new String[]{"sessionId", "revision", "missing"}, 0,
            StringSerializer.INSTANCE, LongSerializer.INSTANCE, new SerializerWrapper(StringSerializer.INSTANCE)) {
        @Override
        protected Object create(int seen, Object[] v) {
            // The Long cast is unboxed into the long revision field.
            return new ManifestSyncResult((String) v[0], (Long) v[1], (List) v[2]);
        }

        @Override
        protected Object[] values(Object value) {
            ManifestSyncResult r = (ManifestSyncResult) value;
            return new Object[]{r.sessionId, r.revision, r.missing};
        }
    };
    public final String sessionId;
    public final long revision;
    public final List<String> missing;

    public ManifestSyncResult(String sessionId, long revision, List missing) {
        this.sessionId = sessionId;
        this.revision = revision;
        this.missing = missing;
    }
}
