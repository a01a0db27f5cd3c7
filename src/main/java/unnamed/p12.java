package unnamed;

import okhttp3.RequestBody;

/** The empty request body under its obfuscated holder name. */
public final class p12 {
    public static final RequestBody a = new EmptyRequestBody();
}
