package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** OkHttp's Http2Connection as StreamCloseTask (library copy) uses it: its writer and the pending push-request ids. */
public final class Connection {
    public okhttp3.internal.http2.Http2Writer writer;
    public final Set<Integer> currentPushRequests = new LinkedHashSet<>();
}
