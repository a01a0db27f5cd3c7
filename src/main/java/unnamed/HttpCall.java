package unnamed;

import java.io.IOException;
import okhttp3.OkHttpClient;

/** A call of the client (okhttp3 RealCall): execute() runs it and wraps the answer. */
public class HttpCall {
    public final OkHttpClient client;
    public final HttpRequest request;

    public HttpCall(OkHttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public final HttpResponse execute() throws IOException {
        return new HttpResponse(client.newCall(request.request).execute());
    }
}
