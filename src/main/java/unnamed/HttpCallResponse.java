package unnamed;

import java.io.IOException;
import okhttp3.Response;

/** HttpResponse: u isSuccessful, i code, f request, l.m() body text. */
public final class HttpCallResponse extends HttpResponse {
    public final boolean u;
    public final int i;
    public final HttpRequest f;
    public final Body l = new Body();

    public HttpCallResponse(Response response) {
        super(response);
        this.u = response.isSuccessful();
        this.i = response.code();
        this.f = new HttpRequest(response.request());
    }

    /** The response body: m() reads it as a string. */
    public final class Body {
        public final String m() throws IOException {
            return body.string();
        }
    }
}
