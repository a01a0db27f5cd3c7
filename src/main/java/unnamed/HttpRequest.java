package unnamed;

import okhttp3.Request;

/** An okhttp3.Request built from a builder. */
public class HttpRequest {
    public final Request request;

    public HttpRequest(RequestBuilder builder) {
        this(builder.build());
    }

    public HttpRequest(Request request) {
        this.request = request;
    }

    /** The suspend call whose frame is SuspendingContinuation; its body is not here (not reached by the app). */
    public Object uploadImage(Object a, Object b, Object c, kotlin.coroutines.Continuation<?> completion) {
        throw new UnsupportedOperationException("uploadImage's body is not here");
    }
}
