package unnamed;

import okhttp3.HttpUrl;

/** okhttp3.HttpUrl: b() gives the URL text. */
public final class HttpUrlAdapter {
    public final HttpUrl url;

    public HttpUrlAdapter(HttpUrl url) {
        this.url = url;
    }

    public final String b() {
        return url.toString();
    }
}
