package unnamed;

public final class SettingsParser {
    /**
     * Returns null when reading the store throws, when it yields null, or when decoding throws. No
     * exception escapes this method.
     */
    public static ApiErrorBody deserializeOrNull(b22 repository) {
        Object obj;
        try {
            obj = repository.l.m();
        } catch (Throwable th) {
            obj = new g22(th);
        }
        boolean failed = obj instanceof g22;
        ApiErrorBody settings = null;
        Object decoded = null;
        // A read failure is wrapped in g22 and then treated the same as an empty store.
        String str = (String) (failed ? null : obj);
        if (str != null) {
            Object result;
            try {
                result = ((ApiErrorEnvelope) ApiErrorBody.json.a(ApiErrorEnvelope.Companion.serializer(), str)).error;
            } catch (Throwable th2) {
                result = new g22(th2);
            }
            if (!(result instanceof g22)) {
                decoded = result;
            }
            settings = (ApiErrorBody) decoded;
        }
        return settings;
    }

    public final w01 serializer() {
        return ApiErrorBody.SERIALIZER;
    }
}
