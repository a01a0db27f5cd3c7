package unnamed;

import okhttp3.RequestBody;

/** Request.Builder: o = url, m = method, k = header. */
public final class HttpRequestBuilder extends RequestBuilder {
    public HttpRequestBuilder(byte unused) {
    }

    public final void o(String url) {
        url(url);
    }

    public final void m(String method, RequestBody body) {
        method(method, body);
    }

    public final void k(String name, String value) {
        header(name, value);
    }
}
