/*
 * A CancellationException that carries the job it concerns. The job field is transient, so it is
 * left out when the exception is serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public final transient kotlinx.coroutines.Job scope;

    public ScopeCancellationException(String message, kotlinx.coroutines.Job scope) {
        super(message);
        this.scope = scope;
    }
}
