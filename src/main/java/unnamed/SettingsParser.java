package unnamed;

public final class SettingsParser {
    /**
     * Returns null when reading the store throws, when it yields null, or when decoding throws. No
     * exception escapes this method.
     */
    public static ApiErrorBody deserializeOrNull(HttpResponse response) {
        Object obj;
        try {
            obj = response.body.string();
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }
        boolean failed = obj instanceof ResultFailure;
        ApiErrorBody errorBody = null;
        Object decoded = null;
        // A read failure is wrapped in ResultFailure and then treated the same as an empty store.
        String str = (String) (failed ? null : obj);
        if (str != null) {
            Object result;
            try {
                result = ((ApiErrorEnvelope) ApiErrorBody.json.decodeFromString(ApiErrorEnvelope.Companion.serializer(), str)).error;
            } catch (Throwable th2) {
                result = new ResultFailure(th2);
            }
            if (!(result instanceof ResultFailure)) {
                decoded = result;
            }
            errorBody = (ApiErrorBody) decoded;
        }
        return errorBody;
    }

    public final KSerializerBase serializer() {
        return ApiErrorBody.SERIALIZER;
    }
}
