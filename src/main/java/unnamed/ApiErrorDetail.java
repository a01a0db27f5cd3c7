package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/** One entry of an error's details: the JSON pointer of the field at fault (/byteSize, /headroom...) and a message. */
public final class ApiErrorDetail {
    public static final DtoSerializer SERIALIZER = new DtoSerializer("com.bravebex.capture.sync.ApiErrorDetail", new String[]{"pointer", "message"}, 3,
            ObjectsKt.nullable(StringSerializer.INSTANCE), ObjectsKt.nullable(StringSerializer.INSTANCE)) {
        @Override
        protected Object create(int seen, Object[] v) {
            return new ApiErrorDetail((String) v[0], (String) v[1]);
        }

        @Override
        protected Object[] values(Object value) {
            ApiErrorDetail d = (ApiErrorDetail) value;
            return new Object[]{d.pointer, d.message};
        }
    };
    public final String pointer;
    public final String message;

    public ApiErrorDetail(String pointer, String message) {
        this.pointer = pointer;
        this.message = message;
    }
}
