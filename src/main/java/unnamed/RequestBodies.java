package unnamed;

import okhttp3.RequestBody;

/** The empty request body. */
public final class RequestBodies {
    public static final RequestBody EMPTY = new EmptyRequestBody();
}
