package unnamed;

/** Why an account call (projects, device token) failed. */
public enum ErrorKind {
    INVALID_CREDENTIALS, FORBIDDEN, EXPIRED, RATE_LIMITED, SERVER
}
