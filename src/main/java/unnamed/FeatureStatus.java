/*
 * Holds one standpoint's processing status as the server sends it, converted to and from JSON by a
 * DtoSerializer subclass that maps elements by position.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** The processing stage of one standpoint (waiting_for_media, queued, stitching, processing, ready) and how many of its media are present of those expected. */
public final class FeatureStatus {
    /**
     * Mask 24 (binary 11000) makes present and expected optional, so standpointId, rank and status
     * are required and decoding throws if one is missing.
     */
    public static final DtoSerializer SERIALIZER = new DtoSerializer("com.bravebex.capture.sync.StandpointStatus", new String[]{"standpointId", "rank", "status", "present", "expected"}, 24,
            StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, ObjectsKt.nullable(IntSerializer.INSTANCE), ObjectsKt.nullable(IntSerializer.INSTANCE)) {
        @Override
        protected Object create(int seen, Object[] v) {
            // Absent optional counts arrive as null, while rank is required, so the Integer
            // unboxed into the int parameter is never null here.
            return new FeatureStatus((String) v[0], (Integer) v[1], (String) v[2], (Integer) v[3], (Integer) v[4]);
        }

        @Override
        protected Object[] values(Object value) {
            FeatureStatus f = (FeatureStatus) value;
            // The order must match the names array, since the serializer pairs values with
            // elements by index.
            return new Object[]{f.featureId, f.rank, f.status, f.present, f.expected};
        }
    };
    public final String featureId;
    public final int rank;
    public final String status;
    public final Integer present;
    public final Integer expected;

    public FeatureStatus(String featureId, int rank, String status, Integer present, Integer expected) {
        this.featureId = featureId;
        this.rank = rank;
        this.status = status;
        this.present = present;
        this.expected = expected;
    }
}
