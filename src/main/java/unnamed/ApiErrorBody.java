/*
 * Holds the error object of a failed server response together with its serializer. The field names
 * code, message and details correspond to value slots 0 to 2: create builds the object from those
 * slots, and values lists its fields back in the same order.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.StringSerializer;

/** The error the server sends with a failed status: {code, message, details[]}, all optional. */
public final class ApiErrorBody {
    public static final DtoSerializer SERIALIZER = new DtoSerializer("com.bravebex.capture.sync.ApiErrorBody", new String[]{"code", "message", "details"}, 7,
            ObjectsKt.nullable(StringSerializer.INSTANCE), ObjectsKt.nullable(StringSerializer.INSTANCE), ObjectsKt.nullable(new SerializerWrapper(ApiErrorDetail.SERIALIZER))) {
        @Override
        protected Object create(int seen, Object[] v) {
            // The casts follow the serializer order: two nullable strings, then a nullable list of
            // ApiErrorDetail.
            return new ApiErrorBody((String) v[0], (String) v[1], (List) v[2]);
        }

        @Override
        protected Object[] values(Object value) {
            ApiErrorBody b = (ApiErrorBody) value;
            // Must keep the order of the names array so that each value lines up with its field.
            return new Object[]{b.code, b.message, b.details};
        }
    };
    /** Parses the body of a failed response (see {@link SettingsParser}). */
    public static final SettingsParser Companion = new SettingsParser();
    public static final DataLoader json = CoroutineUtils.createPool();
    public final String code;
    public final String message;
    public final List<ApiErrorDetail> details;

    public ApiErrorBody(String code, String message, List details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
