package unnamed;

/** Kotlin's require/check failures under the name the code uses. */
public final class Assertions {
    /** The stats row's spacedBy alignment lambda is built under this name; it has no use of its own here. */
    public Assertions(byte kind) {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
