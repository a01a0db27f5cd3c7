package unnamed;

import okhttp3.OkHttpClient;

/** HttpCall under its obfuscated name (c = execute). */
public final class sz1 extends HttpCall {
    public sz1(OkHttpClient client, HttpRequest request) {
        super(client, request);
    }
}
