package unnamed;

import java.io.IOException;
import java.util.List;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;

/**
 * Task whose kind chooses how it finishes a stream on a shared HTTP/2 connection. Kinds 0 and 1
 * send an RST_STREAM with CANCEL and then drop the stream id from the connection's pending push
 * requests, and any other kind only drops the id.
 */
public final class StreamCloseTask implements Factory {
    public final Connection connection;
    public final int streamId;
    /**
     * Chooses the branch in run; the list constructor always uses 0.
     */
    public final byte kind;

    public StreamCloseTask(Connection connection, int streamId, Object extra, byte kind) {
        super();
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }

    /**
     * The list and flag are not stored; only the connection and stream id are kept.
     */
    public StreamCloseTask(Connection connection, int streamId, List list, boolean flag) {
        super();
        this.kind = 0;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0: {
                int streamId = this.streamId;
                ErrorCode errorCode = ErrorCode.CANCEL;
                try {
                    // The writer declares no checked exception; this keeps the catch below valid.
                    if (false) {
                        throw (IOException) null;
                    }
                    // An IOException from the write is swallowed, and because the removal comes
                    // after the write, the id then stays in currentPushRequests.
                    connection.writer.rstStream(streamId, errorCode);
                    // The pending-push set belongs to the shared connection, so it is changed only
                    // while holding the connection's lock.
                    synchronized (connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int streamId = this.streamId;
                ErrorCode errorCode2 = ErrorCode.CANCEL;
                try {
                    // The writer declares no checked exception; this keeps the catch below valid.
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.rstStream(streamId, errorCode2);
                    synchronized (connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            }
            default: {
                int streamId = this.streamId;
                synchronized (connection) {
                    connection.currentPushRequests.remove(streamId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
