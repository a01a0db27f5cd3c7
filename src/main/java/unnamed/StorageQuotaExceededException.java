/*
 * A StorageFullException subtype, so handlers catching StorageFullException also catch this.
 */
package unnamed;

/** StorageFullException under CaptureSessionApi's name. */
public final class StorageQuotaExceededException extends StorageFullException {
    public StorageQuotaExceededException(String detail) {
        super(detail);
    }
}
