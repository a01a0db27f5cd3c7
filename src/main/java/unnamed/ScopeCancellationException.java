package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    /**
     * The scope is transient, so it is dropped if the exception is serialized.
     */
    public final transient ChartContext scope;

    public ScopeCancellationException(String message, cu2 scope) {
        super(message);
        this.scope = scope;
    }
}
