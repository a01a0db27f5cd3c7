package unnamed;

/** A library unwrap helper as the merged library lambdas name it (not reached by the app). */
public final class Wrappers {
    public static Object unwrap(Object value) {
        throw new UnsupportedOperationException();
    }
}
