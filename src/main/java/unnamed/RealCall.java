package unnamed;

import okhttp3.OkHttpClient;

/** HttpCall (c = execute). */
public final class RealCall extends HttpCall {
    public RealCall(OkHttpClient client, HttpRequest request) {
        super(client, request);
    }
}
