/*
 * Static helpers that throw Kotlin-style exceptions; none returns normally.
 */
package unnamed;

/** Kotlin's throw helpers under the name the code uses. */
public final class Errors {
    /**
     * Declared to return the exception so callers can write throw before the call.
     */
    public static IllegalStateException throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
