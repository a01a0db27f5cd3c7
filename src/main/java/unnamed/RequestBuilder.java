package unnamed;

/** okhttp3.Request.Builder under the code's name (the byte argument of the merged constructor is unused). */
public class RequestBuilder extends okhttp3.Request.Builder {
    public RequestBuilder() {
    }

    public RequestBuilder(byte unused) {
    }
}
