package unnamed;

import java.io.IOException;

/** The server cannot take the request now (503, 507, no storage headroom); a later run retries. */
public class ServerBusyException extends IOException {
    public ServerBusyException(String message) {
        super(message);
    }
}
