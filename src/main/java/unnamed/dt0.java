package unnamed;

import okhttp3.HttpUrl;

/** okhttp3.HttpUrl under its obfuscated name: b() gives the URL text. */
public final class dt0 {
    public final HttpUrl url;

    public dt0(HttpUrl url) {
        this.url = url;
    }

    public final String b() {
        return url.toString();
    }
}
