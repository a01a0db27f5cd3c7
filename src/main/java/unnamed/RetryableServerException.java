/*
 * Adds no behavior; it only passes the message on to ServerBusyException.
 */
package unnamed;

/** ServerBusyException under CaptureSessionApi's name. */
public final class RetryableServerException extends ServerBusyException {
    public RetryableServerException(String message) {
        super(message);
    }
}
