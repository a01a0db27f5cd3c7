/*
 * Thin wrapper over an okhttp3 Response: the body is fetched once at construction and kept, while
 * success, status code and headers are read through to the response on each call.
 */
package unnamed;

import java.io.Closeable;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** An okhttp3.Response as the code reads it: isSuccessful, code, headers, body, close. */
public class HttpResponse implements Closeable {
    public final Response response;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.body = response.body();
    }

    public final boolean isSuccessful() {
        return response.isSuccessful();
    }

    public final int getCode() {
        return response.code();
    }

    public final Headers getHeaders() {
        return response.headers();
    }

    @Override
    public final void close() {
        // Closing the response also releases its body, so body is not readable after this.
        response.close();
    }
}
