package unnamed;

/** Kotlin's NotImplementedError as the library copy in Migration names it. */
public final class MissingOverrideError extends Error {
    public MissingOverrideError(String message) {
        super(message);
    }
}
