/*
 * Turns an HTTP response into an ApiErrorBody by reading the body as text, decoding it as an error
 * envelope and taking the envelope's error field, with null as the result whenever either step
 * fails.
 */
package unnamed;

public final class SettingsParser {
    public static ApiErrorBody deserializeOrNull(HttpResponse response) {
        Object body;
        try {
            body = response.body.string();
        } catch (Throwable error) {
            body = new ResultFailure(error);
        }
        // Reading and decoding each catch any Throwable into a ResultFailure, so no exception
        // escapes; both kinds of failure end in a null return.
        boolean failed = body instanceof ResultFailure;
        ApiErrorBody errorBody = null;
        Object decoded = null;
        // A read failure is wrapped in ResultFailure and then treated the same as an empty store.
        String bodyText = (String) (failed ? null : body);
        if (bodyText != null) {
            Object result;
            try {
                result = ((ApiErrorEnvelope) ApiErrorBody.json.decodeFromString(ApiErrorEnvelope.Companion.serializer(), bodyText)).error;
            } catch (Throwable decodeError) {
                result = new ResultFailure(decodeError);
            }
            if (!(result instanceof ResultFailure)) {
                decoded = result;
            }
            // A decode that succeeds but carries a null error field also yields null.
            errorBody = (ApiErrorBody) decoded;
        }
        return errorBody;
    }

    public final KSerializerBase serializer() {
        return ApiErrorBody.SERIALIZER;
    }
}
