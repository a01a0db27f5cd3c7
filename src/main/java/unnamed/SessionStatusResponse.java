/*
 * Wraps a SessionStatus under a single data field, with a DtoSerializer that reuses
 * SessionStatus.SERIALIZER for that field.
 */
package unnamed;

/** The answer of GET .../status: {data: SessionStatus}. */
public final class SessionStatusResponse {
    public static final DtoSerializer SERIALIZER = new DtoSerializer("com.bravebex.capture.sync.SessionStatusResponse", new String[]{"data"}, 0, SessionStatus.SERIALIZER) {
        @Override
        protected Object create(int seen, Object[] v) {
            return new SessionStatusResponse((SessionStatus) v[0]);
        }

        @Override
        protected Object[] values(Object value) {
            return new Object[]{((SessionStatusResponse) value).status};
        }
    };
    /**
     * SERIALIZER is declared above Companion, so it is already set when Companion is built,
     * because static fields initialise in order.
     */
    public static final SerializerHolder Companion = new SerializerHolder(SERIALIZER);
    public final SessionStatus status;

    public SessionStatusResponse(SessionStatus status) {
        this.status = status;
    }
}
