/*
 * Holds a session's processing status together with its serializer. The DtoSerializer decodes the
 * fields in the order of its names array into a values array, builds the object from it, and
 * writes an object back from the same order.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.StringSerializer;

/** The server's processing status of a capture session, one entry per standpoint. */
public final class SessionStatus {
    /**
     * The names array fixes each value's index: 0 is sessionId, read with the string serializer,
     * and 1 is standpoints, a list of FeatureStatus.
     */
    public static final DtoSerializer SERIALIZER = new DtoSerializer("com.bravebex.capture.sync.SessionStatus", new String[]{"sessionId", "standpoints"}, 0,
            StringSerializer.INSTANCE, new SerializerWrapper(FeatureStatus.SERIALIZER)) {
        @Override
        protected Object create(int seen, Object[] v) {
            // seen is not read; v arrives in names order.
            return new SessionStatus((String) v[0], (List) v[1]);
        }

        @Override
        protected Object[] values(Object value) {
            SessionStatus s = (SessionStatus) value;
            // This order must match the names array so that writing and reading agree.
            return new Object[]{s.sessionId, s.standpoints};
        }
    };
    public final String sessionId;
    public final List<FeatureStatus> standpoints;

    public SessionStatus(String sessionId, List standpoints) {
        this.sessionId = sessionId;
        this.standpoints = standpoints;
    }
}
