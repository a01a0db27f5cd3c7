/*
 * Wraps an OkHttp request body over the first byteCount bytes of an array and forwards content
 * type, length and writing to that inner body.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** The body of the first byteCount bytes of an array (RequestBody.create(bytes, type, 0, byteCount)). */
public class OffsetBody extends RequestBody {
    private final RequestBody body;

    public OffsetBody(MediaType contentType, int byteCount, byte[] content) {
        // The offset is fixed at 0, so byteCount 10 sends bytes 0 through 9.
        this.body = RequestBody.create(content, contentType, 0, byteCount);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
