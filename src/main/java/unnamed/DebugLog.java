package unnamed;

/** A library warning log as the merged library lambdas name it (not reached by the app). */
public final class DebugLog {
    public static void warn(String message) {
        throw new UnsupportedOperationException();
    }
}
