package unnamed;

/** The account's storage quota is used up; detail is the server's message. */
public class StorageFullException extends Exception {
    public final String detail;

    public StorageFullException(String detail) {
        super(detail);
        this.detail = detail;
    }
}
