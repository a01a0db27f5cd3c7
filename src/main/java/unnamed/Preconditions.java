package unnamed;

/** Compose's precondition helper: fail throws with the message. */
public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
