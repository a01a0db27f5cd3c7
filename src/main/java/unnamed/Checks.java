package unnamed;

/** Compose's throwIllegalArgumentException under the code's name. */
public final class Checks {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
