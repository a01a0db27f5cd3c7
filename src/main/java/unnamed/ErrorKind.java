package unnamed;

/** Why an account call (projects, device token) failed (ErrorCode elsewhere). */
public enum ErrorKind {
    INVALID_CREDENTIALS, FORBIDDEN, EXPIRED, RATE_LIMITED, SERVER
}
