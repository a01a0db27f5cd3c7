/*
 * Wraps an ApiErrorBody under the single field error. The serializer maps slot 0 to that field,
 * create builds the envelope from it, and values returns it.
 */
package unnamed;

/** The body of a failed response: {error: ApiErrorBody}. */
public final class ApiErrorEnvelope {
    public static final DtoSerializer SERIALIZER = new DtoSerializer("com.bravebex.capture.sync.ApiErrorEnvelope", new String[]{"error"}, 0, ApiErrorBody.SERIALIZER) {
        @Override
        protected Object create(int seen, Object[] v) {
            return new ApiErrorEnvelope((ApiErrorBody) v[0]);
        }

        @Override
        protected Object[] values(Object value) {
            return new Object[]{((ApiErrorEnvelope) value).error};
        }
    };
    /**
     * Exposes the same SERIALIZER through a SerializerHolder.
     */
    public static final SerializerHolder Companion = new SerializerHolder(SERIALIZER);
    public final ApiErrorBody error;

    public ApiErrorEnvelope(ApiErrorBody error) {
        this.error = error;
    }
}
